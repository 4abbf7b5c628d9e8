package com.appx.core.model;

/** What a shared link opens: an item of a type, with its title and image. */
public class DynamicLinkModel {
    public final String id;
    public final String title;
    public final String type;
    public final String image;

    public DynamicLinkModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }
}

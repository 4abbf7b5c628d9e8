package com.appx.core.model;

/**
 * One slide with its id, image address and title, all read-only text.
 */
public class SliderModel {
    private String id;
    private String image;
    private String title;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}

package com.appx.core.model;

/** A side-drawer row: its title, its NavDrawerType and, for a page, the page's link. */
public class NavDrawerModel {
    private final String title;
    private final String type;
    private final String url;

    public NavDrawerModel(String title, String type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

package com.appx.core.model;

/**
 * Read-only title, link and video id of one live class.
 */
public class NavigationLiveClassDataModel {
    private String title;
    private String link;
    private String videoId;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getVideoId() {
        return videoId;
    }
}

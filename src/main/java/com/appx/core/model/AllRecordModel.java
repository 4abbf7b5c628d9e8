package com.appx.core.model;

public class AllRecordModel {
    private String id;
    private String title;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}

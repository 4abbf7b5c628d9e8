package com.appx.core.model;

public class CounsellingDataModel {
    private String title;
    private String cLink;

    public String getTitle() {
        return title;
    }

    public String getCLink() {
        return cLink;
    }
}

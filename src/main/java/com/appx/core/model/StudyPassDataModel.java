package com.appx.core.model;

/** A study-pass stack: a teacher's own backend, with a name and a picture. */
public class StudyPassDataModel {
    private String name;
    private String apiUrl;
    private String picture;

    public String getName() {
        return name;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getPicture() {
        return picture;
    }
}

package com.appx.core.model;

/** A course taught at an offline centre. */
public class OfflineCenterCourseModel {
    private String id;
    private String courseName;
    private String price;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPrice() {
        return price;
    }
}

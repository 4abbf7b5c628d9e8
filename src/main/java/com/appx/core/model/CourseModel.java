package com.appx.core.model;

public class CourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String price;
    private String mrp;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }
}

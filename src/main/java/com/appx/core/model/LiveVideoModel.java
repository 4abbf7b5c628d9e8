package com.appx.core.model;

/** A live class: its title, its stream, the course it belongs to and its notes (PDF). */
public class LiveVideoModel {
    private String id;
    private String title;
    private String url;
    private CourseModel course;
    private String pdfLink;
    private String saveFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public CourseModel getCourse() {
        return course;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}

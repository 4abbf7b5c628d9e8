package com.appx.core.model;

/**
 * Read-only course listing with its id, name, teacher id, price, paid flag and exam category. All
 * are text, so callers compare isPaid and parse price as strings rather than booleans or numbers.
 */
public class GoogleDriveCourseModel {
    private String id;
    private String courseName;
    private String teacherId;
    private String price;
    private String isPaid;
    private String examCategory;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getExamCategory() {
        return examCategory;
    }
}

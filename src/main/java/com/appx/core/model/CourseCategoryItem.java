package com.appx.core.model;

/**
 * Read-only pair of an id and the exam category name it labels.
 */
public class CourseCategoryItem {
    private String id;
    private String examCategory;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }
}

package com.appx.core.model;

/**
 * Holds a single study-material category name.
 */
public class StudyMaterialUniqueCategoryData {
    private String category;

    public String getCategory() {
        return category;
    }
}

/*
 * Read-only record of a bought course with its id, name, thumbnail, extended validity and that
 * validity's price, and a test id. CourseModel's purchase constructor turns one into a paid
 * CourseModel, copying four of these six values.
 */
package com.appx.core.model;

public class PurchasedCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String testid;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    /**
     * CourseModel's purchase constructor copies this into test_series_id.
     */
    public String getTestid() {
        return testid;
    }
}

package com.appx.core.model;

import java.io.Serializable;

/**
 * An extra item offered with a course, with its id, title and discounted price as text. It is
 * Serializable so it can travel inside a CourseModel's list.
 */
public class CourseUpSellModel implements Serializable {
    private String id;
    private String title;
    private String discountPrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}

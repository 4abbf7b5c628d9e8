package com.appx.core.model;

import java.io.Serializable;

/**
 * Study material offered with a course, with its title, price, discounted price and image, all as
 * text. It is Serializable because CourseModel holds one in its studyMaterial field.
 */
public class StudyMaterialModel implements Serializable {
    private String title;
    private String price;
    private String discountPrice;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImage() {
        return image;
    }
}

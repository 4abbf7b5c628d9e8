package com.appx.core.model;

import java.io.Serializable;

/**
 * One pricing plan of a course, with its id, name and price as text. It is Serializable so it can
 * travel inside a CourseModel.
 */
public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}

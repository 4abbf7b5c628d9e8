package com.appx.core.model;

public class TestimonialsDataModel {
    private String id;
    private String name;
    private String message;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}

package com.appx.core.model;

/** An offline centre of the coaching institute. */
public class OfflineCenterModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

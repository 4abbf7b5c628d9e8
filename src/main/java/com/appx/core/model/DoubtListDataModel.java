package com.appx.core.model;

/**
 * Read-only id and title of one doubt in a list.
 */
public class DoubtListDataModel {
    private String id;
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}

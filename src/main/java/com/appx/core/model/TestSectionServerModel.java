/*
 * Read-only section record with an id, a name and an optional flag kept as a string, not a
 * boolean.
 */
package com.appx.core.model;

public class TestSectionServerModel {
    private String id;
    private String name;
    private String isOptional;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsOptional() {
        return isOptional;
    }
}

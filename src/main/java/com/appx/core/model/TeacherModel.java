/*
 * Read-only id and name of one teacher.
 */
package com.appx.core.model;

public class TeacherModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

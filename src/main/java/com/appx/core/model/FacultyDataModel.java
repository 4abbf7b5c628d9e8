package com.appx.core.model;

import java.io.Serializable;

/**
 * Read-only id, name and subject of one faculty member. It is Serializable so a record can be
 * passed whole.
 */
public class FacultyDataModel implements Serializable {
    private String id;
    private String name;
    private String subject;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}

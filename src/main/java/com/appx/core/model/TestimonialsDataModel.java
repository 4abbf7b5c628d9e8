/*
 * Read-only testimonial with an id, the author's name and the message text; being Serializable, it
 * can travel in an Intent or Bundle.
 */
package com.appx.core.model;

import java.io.Serializable;

public class TestimonialsDataModel implements Serializable {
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

package com.appx.core.model;

import java.util.Map;

/**
 * Generic reply with an int status, a message and a map of text fields. Each is left at its
 * default until filled from outside.
 */
public class StatusResponseModel {
    private int status;
    private String message;
    private Map<String, String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getData() {
        return data;
    }
}

package com.appx.core.model;

/**
 * Holds one stream address, read-only and null until filled from outside.
 */
public class HlsLinkModel {
    private String url;

    public String getUrl() {
        return url;
    }
}

package com.appx.core.model;

/**
 * One quality option of a stream, with its label and the address to play.
 */
public class HlsQualityModel {
    private String quality;
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}

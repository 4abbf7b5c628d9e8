package com.appx.core.model;

/**
 * Read-only title and link of one job notice.
 */
public class JobNotification {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}

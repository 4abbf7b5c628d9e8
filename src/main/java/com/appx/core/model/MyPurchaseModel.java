package com.appx.core.model;

/**
 * One bought item as listed, with its title, its type and the link its file downloads from.
 */
public class MyPurchaseModel {
    private String title;
    private String type;
    private String downloadLink;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}

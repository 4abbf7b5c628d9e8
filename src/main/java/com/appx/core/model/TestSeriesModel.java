package com.appx.core.model;

import java.io.Serializable;

public class TestSeriesModel implements Serializable {
    private String id;
    private String title;
    private String logo;
    private String isPurchased;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPurchased() {
        return isPurchased;
    }
}

package com.appx.core.model;

public class StockTrackerDataModel {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}

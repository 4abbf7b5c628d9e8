package com.appx.core.model;

import java.util.Objects;

public class StockTrackerDataModel {
    private String id;
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    /** The same stock, whatever its price now: bookmarks are kept across price changes. */
    @Override
    public boolean equals(Object other) {
        return other instanceof StockTrackerDataModel && Objects.equals(id, ((StockTrackerDataModel) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}

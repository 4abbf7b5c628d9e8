/*
 * Read-only test-series record: id, title, logo, purchase and offline flags, and several prices,
 * all kept as strings. Because it is Serializable, it can be put into an Intent extra or a Bundle;
 * callers must parse prices and flags themselves.
 */
package com.appx.core.model;

import java.io.Serializable;

public class TestSeriesModel implements Serializable {
    private String id;
    private String title;
    private String logo;
    private String isPurchased;
    private String offlineTest;
    private String price;
    private String offerPrice;
    /**
     * The price without GST is stored on its own beside price and offerPrice; nothing here derives
     * one from another.
     */
    private String priceWithoutGst;
    private String priceKicker;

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

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }
}

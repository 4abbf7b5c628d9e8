/*
 * Immutable record of a just-bought item with its name, id, thumbnail, three prices as text, test
 * series id and purchase type. The one constructor sets all eight fields and nothing changes them
 * afterwards.
 */
package com.appx.core.model;

/** What was just bought, kept to tell the user about it. */
public class PurchaseNotificationModel {
    private final String name;
    private final String id;
    private final String thumbnail;
    private final String price;
    private final String priceWithoutGst;
    private final String mrp;
    private final String testSeriesId;
    /**
     * Its getKey gives the backend item type; for example, TestSeries gives 2.
     */
    private final PurchaseType type;

    public PurchaseNotificationModel(String name, String id, String thumbnail, String price, String priceWithoutGst,
                                     String mrp, String testSeriesId, PurchaseType type) {
        this.name = name;
        this.id = id;
        this.thumbnail = thumbnail;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }
}

/*
 * Immutable bundle of what a payment needs: the item and its purchase type, its name and image,
 * three price strings plus the kicker, the add-on choices, a test series id, the up-sells and a
 * coupon. Every field is public and final and is set once by the thirteen-argument constructor, so
 * readers use the fields directly.
 */
package com.appx.core.model;

import java.util.Map;

/** What the checkout sheet shows and pays for. */
public class DialogPaymentModel {
    public final String itemId;
    /**
     * Its getKey value is the backend item type; for example, Course gives 1.
     */
    public final PurchaseType purchaseType;
    public final String itemName;
    public final String image;
    public final String price;
    public final String priceWithoutGst;
    public final String mrp;
    public final String priceKicker;
    public final int studyMaterial;
    public final int book;
    public final String testSeriesId;
    /**
     * The map reference is stored as given, so later changes the caller makes to that same map
     * show through here.
     */
    public final Map<String, String> upSells;
    public final String coupon;

    public DialogPaymentModel(String itemId, PurchaseType purchaseType, String itemName, String image, String price,
                              String priceWithoutGst, String mrp, String priceKicker, int studyMaterial, int book,
                              String testSeriesId, Map<String, String> upSells, String coupon) {
        this.itemId = itemId;
        this.purchaseType = purchaseType;
        this.itemName = itemName;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterial = studyMaterial;
        this.book = book;
        this.testSeriesId = testSeriesId;
        this.upSells = upSells;
        this.coupon = coupon;
    }
}

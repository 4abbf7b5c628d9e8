package com.appx.core.model;

/** The price lines a payment shows beside its amount. */
public class PaymentDetailsModel {
    public final String priceKicker;
    public final String priceWithoutGst;
    public final String thumbnail;

    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String thumbnail) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.thumbnail = thumbnail;
    }
}

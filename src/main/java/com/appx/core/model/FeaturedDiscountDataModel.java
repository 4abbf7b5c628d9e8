package com.appx.core.model;

/**
 * Same shape as DiscountModel (id, code and discount text), but kept as a separate type.
 */
public class FeaturedDiscountDataModel {
    private String id;
    private String code;
    private String discount;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDiscount() {
        return discount;
    }
}

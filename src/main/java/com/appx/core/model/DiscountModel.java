package com.appx.core.model;

public class DiscountModel {
    private String id;
    private String code;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}

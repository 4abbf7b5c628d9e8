package com.appx.core.model;

/**
 * Read-only id, title, price and link of a counselling item. The getters keep the c-prefixed field
 * names.
 */
public class CounsellingDataModel {
    private String cId;
    private String cTitle;
    private String cPrice;
    private String cLink;

    public String getCId() { return cId; }
    public String getCTitle() { return cTitle; }
    public String getCPrice() { return cPrice; }
    public String getCLink() { return cLink; }
}

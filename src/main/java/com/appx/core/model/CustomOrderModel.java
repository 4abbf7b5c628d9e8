package com.appx.core.model;

public class CustomOrderModel {
    private String itemId;
    private String itemType;
    private String itemName;
    private String price;
    private String studyMaterialSelected;
    private String bookSelected;

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String isBookSelected() {
        return bookSelected;
    }
}

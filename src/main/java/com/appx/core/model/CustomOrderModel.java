/*
 * One order line with the item's id, type, name and price, plus whether study material and a book
 * were added. The constructor sets all six values, which are then read back unchanged.
 */
package com.appx.core.model;

public class CustomOrderModel {
    private String itemId;
    private String itemType;
    private String itemName;
    private String price;
    private String studyMaterialSelected;
    private String bookSelected;

    public CustomOrderModel(String itemId, String itemType, String itemName, String price, String studyMaterialSelected,
                            String bookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
    }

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

    /**
     * Despite the is- prefix, this returns the String given to the constructor, not a boolean, so
     * callers must compare its text.
     */
    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    /**
     * Like isStudyMaterialSelected, this returns text rather than a boolean.
     */
    public String isBookSelected() {
        return bookSelected;
    }
}

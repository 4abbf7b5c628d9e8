package com.appx.core.model;

/**
 * Read-only id, title and price of a combo. The price is text, so callers must parse it.
 */
public class ComboModel {
    private String id;
    private String title;
    private String price;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
}

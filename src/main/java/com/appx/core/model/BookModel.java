/*
 * Holds a book's title, price and image as strings. It implements Serializable, so it can be put
 * into an Intent extra.
 */
package com.appx.core.model;

import java.io.Serializable;

public class BookModel implements Serializable {
    private String title;
    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    private String price;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}

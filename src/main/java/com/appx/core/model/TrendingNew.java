/*
 * Read-only holder of a single title string.
 */
package com.appx.core.model;

public class TrendingNew {
    private String title;

    public String getTitle() {
        return title;
    }
}

/*
 * Immutable home tile fixed at construction, with a title, int values for its icon and background,
 * a position and the id of what it opens. Every field is final and there are no setters, so
 * changing a tile means building a new one.
 */
package com.appx.core.model;

/** A home tile: title, icon, background and the id of what it opens. */
public class GridModel {
    private final String title;
    private final int icon;
    private final int background;
    private final int position;
    private final int itemID;

    public GridModel(String title, int icon, int background, int position, int itemID) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.position = position;
        this.itemID = itemID;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    /**
     * Identifies the tile's target, while the title, icon and background only shape how it looks.
     */
    public int getItemID() {
        return itemID;
    }
}

package com.appx.core.model;

/** What a payment buys; the key is the item type the backend knows it by. */
public enum PurchaseType {
    Course(1), TestSeries(2), Counselling(8), FolderCourse(10);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}

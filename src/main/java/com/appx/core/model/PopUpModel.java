package com.appx.core.model;

/** The home pop-up: its picture and title, and where a tap leads (typeFlag, with the item, link or tile). */
public class PopUpModel {
    private String id;
    private String title;
    private String typeFlag;
    private String itemId;
    private String url;
    private String tileType;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getTypeFlag() { return typeFlag; }
    public String getItemId() { return itemId; }
    public String getUrl() { return url; }
    public String getTileType() { return tileType; }

    @Override
    public String toString() {
        return "PopUpModel{id=" + id + ", typeFlag=" + typeFlag + ", itemId=" + itemId + ", url=" + url + ", tileType=" + tileType + "}";
    }
}

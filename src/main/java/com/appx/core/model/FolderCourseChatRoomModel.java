package com.appx.core.model;

/**
 * Read-only id, name and link of one chat room tied to a folder course.
 */
public class FolderCourseChatRoomModel {
    private String id;
    private String name;
    private String link;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLink() { return link; }
}

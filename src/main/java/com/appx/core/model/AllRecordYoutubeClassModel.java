/*
 * Holds a recorded YouTube class's id, title, file link, chat status and save flag as strings with
 * read-only getters.
 */
package com.appx.core.model;

public class AllRecordYoutubeClassModel {
    private String id;
    private String title;
    private String file_link;
    private String chatStatus;
    private String save_flag;

    public String getId() { return id; }
    public String getTitle() { return title; }
    /**
     * The snake_case getter names mirror the field names.
     */
    public String getFile_link() { return file_link; }
    public String getChatStatus() { return chatStatus; }
    public String getSave_flag() { return save_flag; }
}

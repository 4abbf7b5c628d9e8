/*
 * Holds one recorded class's id, title and file link, along with flags and links, as strings
 * exposed through getters. There are no setters.
 */
package com.appx.core.model;

public class AllRecordModel {
    private String id;
    private String title;
    private String thumbnail;
    private String type;
    private String freeFlag;
    private String pdfLink;
    private String saveFlag;
    private String quizTitleId;
    private String ytFlag;
    private String fileLink;

    /**
     * Only id, title and fileLink are set here. With this constructor, the other seven fields stay
     * null.
     */
    public AllRecordModel(String id, String title, String fileLink) {
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getFileLink() {
        return fileLink;
    }
}

package com.appx.core.model;

public class TestPdfModel {
    private String id;
    private String title;
    private String pdfUrl;
    private String freeFlag;
    private String saveFlag;
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getType() {
        return type;
    }
}

package com.appx.core.model;

public class TestTitleModel {
    private String title;
    private String pdfUrl;
    private String freeFlag;
    private String saveFlag;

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
}

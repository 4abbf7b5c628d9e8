package com.appx.core.model;

/** A test given as a PDF, some answered on an OMR sheet; the result is a link, shown when showResult is "1". */
public class TestPdfModel {
    private String id;
    private String title;
    private String pdfUrl;
    private String freeFlag;
    private String saveFlag;
    private String type;
    private String showResult;
    private String resultUrl;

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

    public String getShowResult() {
        return showResult;
    }

    public String getResultUrl() {
        return resultUrl;
    }
}

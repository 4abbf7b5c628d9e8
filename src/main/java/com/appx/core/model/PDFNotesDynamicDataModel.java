package com.appx.core.model;

/**
 * One PDF note with its title, file link and a save flag kept as text.
 */
public class PDFNotesDynamicDataModel {
    private String title;
    private String pdfLink;
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}

package com.appx.core.model;

/**
 * One study item with its id, title, type, PDF link and save flag, all read-only text. It keeps
 * the same PDF link and save flag pair that PDFNotesDynamicDataModel holds.
 */
public class StudyModel {
    private String id;
    private String title;
    private String type;
    private String pdfLink;
    private String saveFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}

package com.appx.core.model;

import java.util.List;

/** A test: its questions as written, and translated. */
public class TestDataModel {
    private String id;
    private List<String> originalQuestions;
    private List<String> translatedQuestions;

    public String getId() { return id; }
    public List<String> getOriginalQuestions() { return originalQuestions; }
    public List<String> getTranslatedQuestions() { return translatedQuestions; }
}

package com.appx.core.model;

import java.util.List;

/** A test: its questions as written, and translated, and its sections. */
public class TestDataModel {
    private String id;
    private List<String> originalQuestions;
    private List<String> translatedQuestions;
    private List<TestSectionModel> sections;

    public String getId() { return id; }
    public List<String> getOriginalQuestions() { return originalQuestions; }
    public List<String> getTranslatedQuestions() { return translatedQuestions; }
    public List<TestSectionModel> getSections() { return sections; }
}

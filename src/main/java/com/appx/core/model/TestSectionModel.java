package com.appx.core.model;

import java.util.List;

/** A section of a test: its name and questions. */
public class TestSectionModel {
    private String name;
    private List<String> questions;

    public String getName() { return name; }
    public List<String> getQuestions() { return questions; }
}

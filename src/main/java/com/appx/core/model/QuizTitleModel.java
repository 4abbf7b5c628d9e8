package com.appx.core.model;

public class QuizTitleModel {
    private String title;

    public String getTitle() {
        return title;
    }
}

package com.appx.core.model;

/**
 * One quiz in a list, with its id, its title and an attempt flag kept as text.
 */
public class QuizTitleModel {
    private String id;
    private String title;
    private String checkattempt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCheckattempt() {
        return checkattempt;
    }
}

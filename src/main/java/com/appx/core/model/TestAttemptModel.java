package com.appx.core.model;

/** The user's attempt at a test: whether it is finished, and its score once marked. */
public class TestAttemptModel {
    private String testId;
    private boolean completed;
    private String score;

    public TestAttemptModel(String testId, boolean completed) {
        this.testId = testId;
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getScore() {
        return score;
    }
}

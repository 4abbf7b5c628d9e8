/*
 * Read-only holder of a test id, a score kept as text, and a completed flag.
 */
package com.appx.core.model;

public class TestOmrAttemptModel {
    private String testId;
    private String score;
    private boolean completed;

    public String getTestId() {
        return testId;
    }

    public String getScore() {
        return score;
    }

    public boolean getCompleted() {
        return completed;
    }
}

/*
 * Read-only record of one test in a series, with its paper and question links, its schedule
 * strings, whether results show, and two attempt flags.
 */
package com.appx.core.model;

/** A test of a test series: its paper, its solutions (PDF), its time window ("yyyy-MM-dd HH:mm:ss z") and the user's attempt. */
public class TestTitleModel {
    private String id;
    private String title;
    private String pdfUrl;
    private String freeFlag;
    private String saveFlag;
    private String testQuestionUrl;
    /**
     * Both window ends stay raw strings, so any comparison needs the caller to parse them first.
     */
    private String dateTime;
    private String endDateTime;
    private String showResult;
    /**
     * attempted and completed are separate flags, so a test can be attempted while not yet
     * completed.
     */
    private boolean attempted;
    private boolean completed;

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

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getShowResult() {
        return showResult;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }
}

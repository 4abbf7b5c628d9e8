/*
 * Read-only subjective-test entry: a title, a link and a free flag kept as text.
 */
package com.appx.core.model;

public class TestSubjectiveModel {
    private String title;
    private String link;
    private String freeFlag;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}

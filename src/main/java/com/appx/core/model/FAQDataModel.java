package com.appx.core.model;

/**
 * A single question with its answer, both read-only text.
 */
public class FAQDataModel {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

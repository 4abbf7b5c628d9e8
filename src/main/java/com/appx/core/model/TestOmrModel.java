package com.appx.core.model;

/** An OMR answer sheet being filled for a test. */
public class TestOmrModel {
    public final String testId;
    public final String title;

    public TestOmrModel(TestPdfModel test) {
        this.testId = test.getId();
        this.title = test.getTitle();
    }
}

package com.appx.core.activity;

/** The test screen, as its section tabs hold it. */
public class TestActivityHolder {
    public final TestActivity testActivity;

    public TestActivityHolder(TestActivity testActivity) {
        this.testActivity = testActivity;
    }
}

package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.TestOmrFragment;

/** Previous years' papers, answered on OMR sheets, with their results. */
public class PreviousYearsPaperActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new TestOmrFragment());
    }
}

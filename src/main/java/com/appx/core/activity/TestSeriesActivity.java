package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.TestSeriesFragment;
import app.course.ui.TestSeriesView;

/** The test series; the CTET tile's open their tests. */
public class TestSeriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(getIntent().getBooleanExtra("CTET", false) ? new TestSeriesFragment() : new TestSeriesView());
    }
}

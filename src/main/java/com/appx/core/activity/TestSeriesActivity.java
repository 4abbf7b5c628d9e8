package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.TestSeriesView;

public class TestSeriesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new TestSeriesView());
    }
}

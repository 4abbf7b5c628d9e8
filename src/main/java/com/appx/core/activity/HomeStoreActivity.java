package com.appx.core.activity;

import android.os.Bundle;

import app.course.ui.CourseBookFragment;
import app.ui.click.CheckoutActivity;

/** The store: the courses that come with a book. */
public class HomeStoreActivity extends CheckoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new CourseBookFragment());
    }
}

package com.appx.core.activity;

import android.os.Bundle;

import app.course.ui.VideoCourseDetailFragment;
import app.ui.click.CheckoutActivity;

/** The selected course with its demo video, and its purchase. */
public class CourseExploreActivity extends CheckoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new VideoCourseDetailFragment());
    }

    /** The course is bought: this screen is done. */
    public void onPaymentCompleted() {
        finish();
    }
}

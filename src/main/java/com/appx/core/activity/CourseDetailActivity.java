/*
 * Keeps its support FragmentManager in a public field and hosts the course detail fragment as its
 * only content.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.course.ui.CourseDetailFragment;
import app.ui.click.CheckoutActivity;

/** The selected course's detail on its own screen. */
public class CourseDetailActivity extends CheckoutActivity {
    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before showFragment, so the field is already set when the fragment is added.
        fragmentManager = getSupportFragmentManager();
        showFragment(new CourseDetailFragment());
    }
}

/*
 * Shows FolderAllCoursesFragment as this CheckoutActivity's screen, inheriting every purchase
 * method unchanged.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.course.ui.FolderAllCoursesFragment;
import app.ui.click.CheckoutActivity;

/** The folder courses, and their purchase. */
public class FolderCoursesActivity extends CheckoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new FolderAllCoursesFragment());
    }
}

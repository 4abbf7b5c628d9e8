/*
 * Shows one course through the inherited showCourse, pairing the loaded course with a
 * ClickDispatcher of kind 5; the buyCourse overload forwards the chosen pricing plan to checkout.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;

/** A folder course ("id"), bought with the add-ons ticked for it. */
public class FolderNewCourseDetailActivity extends CheckoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCourse(course -> new ClickDispatcher(this, course, 5));
    }

    /**
     * Passes 0 for both numeric arguments, keeping the plan that the caller chose.
     */
    public void buyCourse(CourseModel course, CoursePricingPlansModel plan) {
        buyCourse(course, 0, 0, plan);
    }
}

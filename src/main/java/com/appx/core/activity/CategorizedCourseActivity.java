/*
 * Without a "category" extra it lists the course categories fetched over the API; with one, it
 * shows the category tabs fragment for that name. A message dialog titled with the screen title is
 * built first, and a ScreenRunnable is posted to the decor view so it runs after onCreate returns.
 * A course tap first tries buyWithAddOns.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.click.CategorizedCourseAdapter;
import app.click.ScrollHolder;
import app.course.ui.CourseCategoryTabsFragment;
import app.course.ui.CourseDetailFragment;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;

/** The exam categories; with a "category", the courses by category, opening at that one. */
public class CategorizedCourseActivity extends CheckoutActivity implements ScrollHolder.CourseClickListener {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new ScreenRunnable(this, 11));
        String category = getIntent().getStringExtra("category");
        // A missing extra chooses the category list; any string, even an empty one, chooses the
        // tabs.
        if (category == null) {
            showList(ApiClient.getInstance().getApi().getCourseCategories(), categories -> new CategorizedCourseAdapter(this, categories));
        } else {
            showFragment(new CourseCategoryTabsFragment(category));
        }
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // Only when buyWithAddOns returns false is the course stored and its detail opened.
        // Storing it before openFragment lets a fragment that reads the activity-scoped
        // CourseViewModel find this course.
        if (!buyWithAddOns(course, new ClickDispatcher(this, course, 0))) {
            new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
            openFragment(new CourseDetailFragment());
        }
    }
}

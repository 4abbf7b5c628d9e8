/*
 * Reads the selected course from the activity-scoped FolderCourseViewModel and shows a buy action
 * labelled with the course name and price on two lines.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.wsmmyu.njreri.R;

import app.ui.click.CheckoutActivity;
import app.util.AppUtils;

/** The selected folder course and buying it, its add-ons picked first when it has some. */
public class FolderCourseDetailActivity extends CheckoutActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course must already be set in the model, because the action's text reads it straight
        // away.
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        showAction(getString(R.string.buy_now), v -> {
            // A course with no add-ons is bought at once with no plan; otherwise the add-on sheet
            // opens, with a ScreenClickRouter carrying this course.
            if (AppUtils.isListEmpty(course.getUpSellModelList())) {
                buyCourse(course, null);
            } else {
                showUpSell(course, new ScreenClickRouter(this, course, 3));
            }
        }).setText(course.getCourseName() + "\n₹ " + course.getPrice());
    }

    public void buyCourse(CourseModel course, CoursePricingPlansModel plan) {
        // Forwards to the four-argument buyCourse with 0 and 0 in the middle; the plan may be
        // null, as the no-add-on path passes.
        buyCourse(course, 0, 0, plan);
    }
}

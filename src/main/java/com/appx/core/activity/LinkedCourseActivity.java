/*
 * Lists the courses of the "filter" extra's category by name. A tap takes one of three paths: a
 * course with a book opens its book sheet, with a ClickActionListener of kind 2. Otherwise
 * buyWithAddOns is tried with a ClickDispatcher of kind 6, and when it returns false the course
 * opens in CourseDetailActivity. The one-argument buyCourse forwards to checkout with zeros and no
 * plan.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickActionListener;
import app.ui.click.ClickDispatcher;
import app.util.AppUtils;

/** Courses of the "filter" extra's category; a tapped one opens, after its book sheet when it has a book, or is bought with its add-ons. */
public class LinkedCourseActivity extends CheckoutActivity {
    public int selectedBookIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // The response list is copied into a new ArrayList before it is handed to the adapter.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourses(getIntent().getStringExtra("filter")),
                courses -> list.setAdapter(new TextRowAdapter<CourseModel>(new ArrayList<>(courses)) {
                    @Override
                    protected CharSequence label(CourseModel course) {
                        return course.getCourseName();
                    }

                    @Override
                    protected void onItemClick(CourseModel course) {
                        // Example: a course without a book for which buyWithAddOns returns false
                        // skips both earlier branches and reaches openCourse.
                        if (AppUtils.hasBook(course)) {
                            AppUtils.showBookSheet(LinkedCourseActivity.this, course.getBookModel().getTitle(),
                                    sheet -> new ClickActionListener(sheet, LinkedCourseActivity.this, course, 2));
                        } else if (!buyWithAddOns(course, new ClickDispatcher(LinkedCourseActivity.this, course, 6))) {
                            openCourse(course);
                        }
                    }
                }), () -> { });
    }

    public void openCourse(CourseModel course) {
        // The course is stored in this activity's CourseViewModel before CourseDetailActivity
        // starts.
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, CourseDetailActivity.class));
    }

    public void buyCourse(CourseModel course) {
        // Passes 0 for both numeric arguments and a null plan.
        buyCourse(course, 0, 0, null);
    }
}

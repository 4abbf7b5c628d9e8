/*
 * Fetches the courses of one offline centre and lists each with its price. A tap opens a book
 * sheet titled with the course name, whose content is a ClickActionListener bound to this
 * activity, the sheet and the course. openOfflineCourse then starts the inherited payment for the
 * course and passes the chosen book's position.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PurchaseType;

import java.util.ArrayList;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickActionListener;
import app.util.AppUtils;

/** The courses of the offline centre of the "centerId" extra; a tapped one is bought with its book. */
public class OfflineCenterCoursesActivity extends CheckoutActivity {
    public int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // The id comes from the "centerId" extra and is null when the extra is absent.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getOfflineCenterCourses(getIntent().getStringExtra("centerId")),
                courses -> list.setAdapter(new TextRowAdapter<OfflineCenterCourseModel>(new ArrayList<>(courses)) {
                    @Override
                    protected CharSequence label(OfflineCenterCourseModel course) {
                        // A course "Physics" priced 1200 shows as "Physics" over "₹ 1200".
                        return course.getCourseName() + "\n₹ " + course.getPrice();
                    }

                    @Override
                    protected void onItemClick(OfflineCenterCourseModel course) {
                        // The sheet's content is created through the factory with the sheet, so
                        // the listener can act on the sheet it sits in.
                        AppUtils.showBookSheet(OfflineCenterCoursesActivity.this, course.getCourseName(),
                                sheet -> new ClickActionListener(OfflineCenterCoursesActivity.this, sheet, course, 6));
                    }
                }), () -> { });
    }

    /** Pays for the course with the book at position. */
    public void openOfflineCourse(int id, String name, OfflineCenterCourseModel course, OfflineCenterCoursesActivity activity, int position) {
        // position is zero based and is sent as position + 1, so the first book (0) goes as 1; the
        // price always comes from the course object.
        initiatePayment(id, PurchaseType.Course.getKey(), name, course.getPrice(), 0, position + 1);
    }
}

/*
 * Shows one course, fetched by the "id" extra, in an action whose text is the course name and
 * price, and whose tap starts a purchase. The tap first tries buyWithAddOns; when that returns
 * false, a "Razorpay" sheet opens. Both buyCourse and showPaymentDialog buy the stored course
 * through the inherited buyCourse.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ScreenRunnable;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.wsmmyu.njreri.R;

import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;

/** The course of a slider or pop-up ("id"), bought through a payment option. */
public class SliderCourseActivity extends CheckoutActivity {
    public Dialog dialog;
    public int paymentOption;
    /**
     * Null until the course request succeeds, so a tap before then passes null to the purchase
     * calls.
     */
    private CourseModel course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = messageDialog(getTitle());
        // The ScreenRunnable runs after onCreate, so dialog is set by then.
        getWindow().getDecorView().post(new ScreenRunnable(this, 23));
        TextView text = showAction(getString(R.string.buy_now), v -> {
            if (!buyWithAddOns(course, new ClickDispatcher(this, course, 8))) {
                showSheet("Razorpay", sheet -> new ScreenClickRouter(this, sheet, 7));
            }
        });
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourse(getIntent().getStringExtra("id")), courses -> {
            // Only the first course is used; an empty list throws IndexOutOfBoundsException.
            course = courses.get(0);
            text.setText(course.getCourseName() + "\n₹ " + course.getPrice());
        }, () -> { });
    }

    public void buyCourse(int studyMaterial, int book, CoursePricingPlansModel plan) {
        buyCourse(course, studyMaterial, book, plan);
    }

    public void showPaymentDialog(int option, int studyMaterial, CoursePricingPlansModel plan) {
        // The book count goes as 0, so this path buys without a book.
        buyCourse(course, studyMaterial, 0, plan);
    }
}

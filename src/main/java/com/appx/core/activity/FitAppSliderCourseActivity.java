/*
 * Builds a message dialog titled with the screen title and posts a ScreenRunnable to run after
 * onCreate. It then loads the course through showCourse, storing it in courseModel as it is handed
 * to a ClickDispatcher. startPayment forwards the ids as text and the amount in rupees.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;

import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;

/** The course of a slider ("id"), bought with the add-ons ticked for it. */
public class FitAppSliderCourseActivity extends CheckoutActivity {
    public Dialog dialog;
    public CourseModel courseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new ScreenRunnable(this, 18));
        // The assignment inside the call stores the course before the dispatcher receives it.
        showCourse(course -> new ClickDispatcher(this, courseModel = course, 3));
    }

    /** Pays amount, in paise. */
    public void startPayment(int itemId, int itemType, String itemName, Integer amount, int studyMaterial, int book, PaymentDetailsModel details) {
        // Dividing by 100.0 keeps fractions: 49900 paise gives 499.0 and 49950 gives 499.5. A null
        // amount throws when unboxed.
        startPayment(this, String.valueOf(itemId), String.valueOf(itemType), itemName, amount / 100.0, studyMaterial, book);
    }
}

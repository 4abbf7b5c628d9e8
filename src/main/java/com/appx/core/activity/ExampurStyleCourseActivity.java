/*
 * Shows a paged fragment of course cards, its first page titled with the all-courses string, and
 * takes card actions back through the navigator and payment interfaces. A course tap stores the
 * course in the activity-scoped CourseViewModel and opens its detail. Installments save the course
 * as JSON before starting the installment screen. Paying resolves a price from the chosen plan and
 * starts the checkout. A ScreenRunnable is posted to run two seconds after creation.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;

import app.click.PricingPlansAdapter;
import app.course.ui.CourseCardsFragment;
import app.course.ui.CourseDetailFragment;
import app.course.ui.PagesFragment;
import app.network.ApiHelper;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;
import app.util.AppUtils;
import callbacks.CourseNavigator;
import callbacks.PaymentHelper;

/** The courses as full cards, and each exam category's as compact cards: buy, enrol free, installments, share, or open a course's detail. */
public class ExampurStyleCourseActivity extends CheckoutActivity implements CourseNavigator, PaymentHelper,
        PricingPlansAdapter.PricingPlanClickListener {
    public boolean delayPending = true;
    public BottomSheetDialog pricingPlansDialog;
    public Dialog callbackDialog;
    private CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new PagesFragment(CourseCardsFragment::new).page(getString(R.string.all_courses), CourseCardsFragment::new));
        // Set in onCreate, before any tap can reach onCourseClick, which reads this field.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        getWindow().getDecorView().postDelayed(new androidx.activity.ScreenRunnable(this, 16), 2000);
        // The callback form passes each entered number to a ClickDispatcher for this activity.
        callbackDialog = addCallbackForm(number -> new ClickDispatcher(this, number, 2));
    }

    @Override
    public void onCourseClick(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        openFragment(new CourseDetailFragment());
    }

    @Override
    public void openInstallments(CourseModel course) {
        // The key must match the one CourseInstallmentActivity reads. apply writes to disk later,
        // but the in-memory preferences already hold the value when the next screen reads it.
        sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
        startActivity(new Intent(this, CourseInstallmentActivity.class));
    }

    @Override
    public void enrolFree(CourseModel course) {
        // The course id is passed as is, and the Course purchase type's numeric key is turned into
        // text.
        new ApiHelper().freePurchase(this, course.getId(), String.valueOf(PurchaseType.Course.getKey()));
    }

    /** Pays for the course at the chosen plan's price ("-1": the course's own price, after its add-ons are picked). */
    public void showPaymentOptions(CourseModel course, String planId) {
        // Only with plan "-1" and a non-empty add-on list does the add-on sheet take over. A plan
        // id such as "7" skips this branch even when the course has add-ons.
        if ("-1".equals(planId) && !AppUtils.isListEmpty(course.getUpSellModelList())) {
            showUpSell(course, new ScreenClickRouter(this, course, 2));
            return;
        }
        // Starts from the course price, and any plan whose id matches replaces it. With plans [{id
        // "3", price "999"}] and plan "3", the price is "999"; an unknown id keeps the course
        // price, and if ids repeat, the last match wins.
        String price = course.getPrice();
        // A null plan list is swapped for an empty one, so the course price is kept.
        for (CoursePricingPlansModel plan : course.getPricingPlans() == null ? new ArrayList<CoursePricingPlansModel>() : course.getPricingPlans()) {
            if (plan.getId().equals(planId)) {
                price = plan.getPrice();
            }
        }
        // The course id must be numeric text, because Integer.parseInt throws
        // NumberFormatException otherwise.
        initiatePayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), price, 0, 0);
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // The sheet is closed before paying; pricingPlansDialog must already have been assigned by
        // whoever showed it.
        pricingPlansDialog.dismiss();
        showPaymentOptions(course, plan.getId());
    }
}

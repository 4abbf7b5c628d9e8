package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.click.ScrollHolder;
import app.course.ui.CardContainer;
import app.course.ui.CourseListFragment;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;
import app.ui.listener.PaymentCallback;

/** The paid courses, of the "filter" extra's category when given, or the free ones; a tapped one opens its detail, or is bought with its add-ons. */
public class CourseActivity extends CheckoutActivity implements ScrollHolder.CourseClickListener {
    public final PaymentViewModel paymentViewModel = new PaymentViewModel();
    public final PaymentViewModel priceViewModel = paymentViewModel;
    public final PaymentCallback paymentListener = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CourseListFragment courses = getIntent().getBooleanExtra("is_paid_free_course", false) ? new CardContainer() : new CourseListFragment();
        courses.setArguments(getIntent().getExtras());
        showFragment(courses);
    }

    @Override
    public void onCourseClick(CourseModel course) {
        if (!buyWithAddOns(course, new ClickDispatcher(this, course, 1))) {
            showBuyDialog(course);
        }
    }
}

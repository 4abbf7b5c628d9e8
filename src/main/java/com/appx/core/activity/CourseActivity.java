package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;

import app.click.ComboAdapter;
import app.click.ScrollHolder;
import app.course.ui.CardContainer;
import app.course.ui.CourseListFragment;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;
import app.ui.listener.PaymentCallback;

/** The course combos above the paid courses, of the "filter" extra's category when given, or the free ones; a tapped course opens its detail, or is bought with its add-ons; a tapped combo is bought. */
public class CourseActivity extends CheckoutActivity implements ScrollHolder.CourseClickListener {
    public final PaymentViewModel paymentViewModel = new PaymentViewModel();
    public final PaymentViewModel priceViewModel = paymentViewModel;
    public final PaymentCallback paymentListener = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CourseListFragment courses = getIntent().getBooleanExtra("is_paid_free_course", false) ? new CardContainer() : new CourseListFragment();
        courses.setArguments(getIntent().getExtras());
        RecyclerView combos = showListAbove(courses);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getComboCourses(), list -> combos.setAdapter(new ComboAdapter(this, new ArrayList<>(list))), () -> { });
    }

    @Override
    public void onCourseClick(CourseModel course) {
        if (!buyWithAddOns(course, new ClickDispatcher(this, course, 1))) {
            showBuyDialog(course);
        }
    }
}

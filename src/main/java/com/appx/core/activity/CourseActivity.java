package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;

import app.click.TextRowAdapter;
import app.course.ui.CourseDetailFragment;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;
import app.ui.listener.PaymentCallback;

/** The paid courses, of the "filter" extra's category when given; a tapped one opens its detail, or is bought with its add-ons. */
public class CourseActivity extends CheckoutActivity {
    public final PaymentViewModel paymentViewModel = new PaymentViewModel();
    public final PaymentViewModel priceViewModel = paymentViewModel;
    public final PaymentCallback paymentListener = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourses(getIntent().getStringExtra("filter")),
                courses -> list.setAdapter(new TextRowAdapter<CourseModel>(new ArrayList<>(courses)) {
                    @Override
                    protected CharSequence label(CourseModel course) {
                        return course.getCourseName() + "\n₹ " + course.getPrice();
                    }

                    @Override
                    protected void onItemClick(CourseModel course) {
                        if (!buyWithAddOns(course, new ClickDispatcher(CourseActivity.this, course, 1))) {
                            courseViewModel.setSelectedCourse(course);
                            openFragment(new CourseDetailFragment());
                        }
                    }
                }), () -> { });
    }
}

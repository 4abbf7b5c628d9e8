/*
 * Shows one RecyclerView whose ConcatAdapter puts the bought courses first and the other purchases
 * after them. Two independent requests fill the sections through setItems, in whichever order they
 * return. A failed request leaves its section as it was, because the failure callbacks are empty.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.CourseViewModel;

import app.click.PurchasedCoursesAdapter;
import app.network.Api;
import app.network.ApiClient;

/** The user's bought courses, then their other purchases to download. */
public class PurchaseFragment extends BaseFragment {
    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so it lives as long as the fragment and not the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        PurchasedCoursesAdapter courses = new PurchasedCoursesAdapter(this);
        PurchasedCoursesAdapter.Purchases purchases = new PurchasedCoursesAdapter.Purchases();
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The order given here is the order of the sections on screen.
        list.setAdapter(new ConcatAdapter(courses, purchases));
        Api api = ApiClient.getInstance().getApi();
        ApiClient.enqueue(api.getPurchasedCourses(), courses::setItems, () -> { });
        // Runs alongside the courses request; neither waits for the other.
        ApiClient.enqueue(api.getMyPurchases(), purchases::setItems, () -> { });
        return list;
    }
}

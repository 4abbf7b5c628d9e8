/*
 * Builds a RecyclerView in code and observes the CourseViewModel subcategories of examCategory
 * through LiveDataObserver mode 2. displaySubCategories puts each response's courses into a
 * ScrollHolder that reports taps back here. A tapped course becomes the activity-scoped selected
 * course, and then CourseDetailActivity starts.
 */
package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.viewmodel.CourseViewModel;

import app.click.ScrollHolder;
import app.ui.click.LiveDataObserver;

/** The courses of a category, shown when they arrive; a tapped course opens its detail. */
public class CourseSubCategoryFragment extends BaseFragment implements ScrollHolder.CourseClickListener {
    public final String examCategory;
    private RecyclerView list;

    public CourseSubCategoryFragment() {
        // A fragment re-created by the system goes through this constructor, so examCategory is
        // then null.
        this(null);
    }

    public CourseSubCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The view model is scoped to this fragment, and the observer is tied to the view
        // lifecycle, so updates stop once the view is destroyed.
        new ViewModelProvider(this).get(CourseViewModel.class).getSubCategories(examCategory)
                .observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        return list;
    }

    public void displaySubCategories(CourseSubCategoryResponse response) {
        // Replaces the whole adapter on every delivery; list exists only after onCreateView has
        // run.
        list.setAdapter(new ScrollHolder(this, response.getData()));
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // Scoped to the activity, so other fragments of the same activity share the selected
        // course; it is set before the detail screen starts.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(context, CourseDetailActivity.class));
    }
}

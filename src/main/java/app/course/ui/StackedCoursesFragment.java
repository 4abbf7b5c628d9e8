package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.heartbeatinfo.SharedCallback;

import java.util.List;
import java.util.function.Consumer;

import app.click.CourseClickAdapter;
import app.network.ApiClient;
import app.network.ListResponse;
import app.ui.click.CallbackDispatcher;
import retrofit2.Call;

/**
 * The courses of the tab's category, or all; a tapped course opens when bought, else goes to
 * buying it. Pulling down reloads them: all of them, or the category's for the selected course.
 */
public class StackedCoursesFragment extends CourseTabFragment {
    public CourseViewModel courseViewModel;
    public CourseModel selectedCourse;
    public Consumer<List<CourseModel>> fetchListener;

    /** The tab's exam category (its "examCategory" argument); none for all courses. */
    private String category() {
        return getArguments() == null ? null : getArguments().getString("examCategory");
    }

    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getCourses(category());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> courses) {
        return new CourseClickAdapter(courses);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) super.onCreateView(inflater, container, savedInstanceState);
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(requireContext());
        refresh.addView(list);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getSelectedCourse(course -> selectedCourse = course);
        fetchListener = courses -> {
            refresh.setRefreshing(false);
            list.setAdapter(adapter(courses));
        };
        refresh.setOnRefreshListener(category() == null ? new SharedCallback(this, 10) : new CallbackDispatcher(this, category(), 16));
        return refresh;
    }
}

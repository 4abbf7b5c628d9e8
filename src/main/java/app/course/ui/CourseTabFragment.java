/*
 * Base for course tabs. Subclasses supply the request in load(), and onCreateView passes it to
 * BaseFragment.showList with adapter. The default adapter wraps the loaded courses in a
 * ScrollHolder that reports taps to onCourseClick, which stores the course activity-wide and opens
 * CourseDetailActivity.
 */
package app.course.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.click.ScrollHolder;
import app.network.ListResponse;
import retrofit2.Call;

/** A course home tab: a list from the backend; a tapped course opens its detail. */
public abstract class CourseTabFragment extends BaseFragment implements ScrollHolder.CourseClickListener {
    /**
     * Called on every onCreateView, so it must return a fresh Call each time; a Retrofit Call can
     * be executed only once.
     */
    protected abstract Call<ListResponse<CourseModel>> load();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(load(), this::adapter);
    }

    /** The tab's rows; here a tapped course opens its detail. */
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> courses) {
        // Subclasses override this to change the rows; the default keeps taps coming to
        // onCourseClick.
        return new ScrollHolder(this, courses);
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // The activity-scoped view model lets the detail flow share the selection; it is stored
        // before the activity starts.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(context, CourseDetailActivity.class));
    }
}

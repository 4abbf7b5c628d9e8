/*
 * Gives CourseTabFragment the trending courses request and a CourseItemAdapter over the results,
 * with this fragment as the adapter's CourseItemListener.
 */
package app.course.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.click.CourseItemAdapter;
import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** The trending courses; a course's button enrols in it. */
public class TrendingCoursesFragment extends CourseTabFragment implements CourseItemAdapter.CourseItemListener {
    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getTrendingCourses();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> courses) {
        // A new adapter is made for each list passed in.
        return new CourseItemAdapter(this, courses);
    }
}

package app.course.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.click.CourseClickAdapter;
import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** The courses of the tab's category, or all; a tapped course opens when bought, else goes to buying it. */
public class StackedCoursesFragment extends CourseTabFragment {
    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getCourses(requireArguments().getString("examCategory"));
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> courses) {
        return new CourseClickAdapter(courses);
    }
}

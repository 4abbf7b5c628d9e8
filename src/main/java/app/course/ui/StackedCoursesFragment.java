package app.course.ui;

import com.appx.core.model.CourseModel;

import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** The courses of the tab's category, or all. */
public class StackedCoursesFragment extends CourseTabFragment {
    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getCourses(requireArguments().getString("examCategory"));
    }
}

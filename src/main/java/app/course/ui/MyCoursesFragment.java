package app.course.ui;

import com.appx.core.model.CourseModel;

import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** The courses the user bought. */
public class MyCoursesFragment extends CourseTabFragment {
    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getMyCourses();
    }
}

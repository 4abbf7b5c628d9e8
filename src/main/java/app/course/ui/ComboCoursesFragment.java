package app.course.ui;

import com.appx.core.model.CourseModel;

import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** The course combos. */
public class ComboCoursesFragment extends CourseTabFragment {
    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getComboCourses();
    }
}

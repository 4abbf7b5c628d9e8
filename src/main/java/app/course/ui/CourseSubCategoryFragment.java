package app.course.ui;

import com.appx.core.model.CourseModel;

import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;

/** The courses of a category. */
public class CourseSubCategoryFragment extends CourseTabFragment {
    public final String examCategory;

    public CourseSubCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    protected Call<ListResponse<CourseModel>> load() {
        return ApiClient.getInstance().getApi().getCourses(examCategory);
    }
}

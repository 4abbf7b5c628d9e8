package app.course.ui;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** Every course. */
public class CourseListFragment extends RefreshListFragment<CourseModel, CourseViewModel> {
    public CourseListFragment() {
        super(CourseViewModel.class, 15);
    }

    @Override
    public void loadData() {
        viewModel.fetchSubscriptionCourses(this::onLoaded, false);
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName();
    }
}

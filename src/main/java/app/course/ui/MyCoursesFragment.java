/*
 * A RefreshListFragment in mode 24 that loads the user's courses through fetchMyCourses into
 * listener. Rows show course names in RefreshListFragment's own adapter.
 */
package app.course.ui;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The courses the user bought. */
public class MyCoursesFragment extends RefreshListFragment<CourseModel, CourseViewModel> {
    public MyCoursesFragment() {
        super(CourseViewModel.class, 24);
    }

    @Override
    public void loadData() {
        viewModel.fetchMyCourses(listener);
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName();
    }
}

package app.course.ui;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The free courses. */
public class CardContainer extends RefreshListFragment<CourseModel, CourseViewModel> {
    public CardContainer() {
        super(CourseViewModel.class, 13);
    }

    @Override
    public void loadData() {
        viewModel.fetchFreeCourseList(listener);
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName();
    }
}

package callbacks;

import com.appx.core.model.CourseModel;

/** Where a course card's taps lead. */
public interface CourseNavigator {
    void onCourseClick(CourseModel course);

    void openInstallments(CourseModel course);
}

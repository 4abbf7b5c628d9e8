package app.click;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.course.ui.TeacherCoursesFragment;

/** A teacher's Google Drive courses; a tapped one becomes the selected course. */
public class TeacherCourseAdapter extends TextRowAdapter<GoogleDriveCourseModel> {
    private final TeacherCoursesFragment fragment;

    public TeacherCourseAdapter(TeacherDetailsActivity activity, TeacherCoursesFragment fragment, List<GoogleDriveCourseModel> courses) {
        super(courses);
        this.fragment = fragment;
    }

    @Override
    protected CharSequence label(GoogleDriveCourseModel course) {
        return course.getCourseName() + "\n₹ " + course.getPrice();
    }

    @Override
    protected void onItemClick(GoogleDriveCourseModel course) {
        fragment.onCourseSelected(course);
    }
}

/*
 * Lists a teacher's Google Drive courses through GoogleDriveCourseHost, labelled with name and
 * price. The constructor fills the host's two listener fields: course selections go to the
 * fragment's onCourseSelected, and the primary action starts GoogleDriveCourseActivity from the
 * teacher activity.
 */
package app.click;

import android.content.Intent;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.course.ui.TeacherCoursesFragment;

/** A teacher's Google Drive courses; a tapped one becomes the selected course and opens. */
public class TeacherCourseAdapter extends GoogleDriveCourseHost {
    public TeacherCourseAdapter(TeacherDetailsActivity activity, TeacherCoursesFragment fragment, List<GoogleDriveCourseModel> courses) {
        super(courses);
        courseListener = fragment::onCourseSelected;
        primaryListener = () -> activity.startActivity(new Intent(activity, GoogleDriveCourseActivity.class));
    }

    @Override
    protected CharSequence label(GoogleDriveCourseModel course) {
        // The label takes two lines; for example, name "Maths" and price 499 give "Maths", then a
        // new line with "₹ 499".
        return course.getCourseName() + "\n₹ " + course.getPrice();
    }
}

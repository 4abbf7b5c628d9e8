/*
 * Click listener that, on any tap, starts FolderCourseTabContentsActivity from the course-detail
 * fragment it was built with. The course's id goes under the "courseid" extra.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;

import app.course.ui.CourseDetailFragment;

/** Opens a bought course's contents. */
public final class DemoVideoClickListener implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final CourseModel course;

    public DemoVideoClickListener(CourseDetailFragment fragment, CourseModel course, int mode) {
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // The fragment's context field builds the Intent and the fragment itself starts it, so the
        // fragment must be attached when the tap arrives.
        fragment.startActivity(new Intent(fragment.context, FolderCourseTabContentsActivity.class).putExtra("courseid", course.getId()));
    }
}

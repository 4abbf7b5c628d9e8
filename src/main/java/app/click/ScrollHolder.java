/*
 * Lists courses as text rows over the caller's list, labelled by course name. Each row's click
 * goes to a ScreenClickRouter built from this adapter and the course, and the adapter exposes its
 * CourseClickListener as a public field.
 */
package app.click;

import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseModel;

import java.util.List;

/** Courses by name; a tapped one goes to the listener. */
public class ScrollHolder extends TextRowAdapter<CourseModel> {
    public final CourseClickListener listener;

    public interface CourseClickListener {
        void onCourseClick(CourseModel course);
    }

    public ScrollHolder(CourseClickListener listener, List<CourseModel> courses) {
        super(courses);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseModel course) {
        return new ScreenClickRouter(this, course, 18);
    }
}

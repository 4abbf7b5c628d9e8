/*
 * Abstract base for lists of Google Drive courses. It holds the course or teacher screen it was
 * built for, whether it came from a teacher, and three optional listeners with a useSecondary
 * flag, all public. The handler a row gets is chosen from courseListener when click builds it: a
 * DispatchClickListener with code 0 when the listener is set, otherwise a ScreenClickRouter with
 * code 24. Because courseListener is read at that moment, setting or clearing it later changes
 * only handlers built afterwards.
 */
package app.click;

import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

/**
 * Google Drive courses; a tapped course is selected, then opened by one of two listeners. Without
 * a course listener, a tapped course opens when bought, or else is paid for on its screen.
 */
public abstract class GoogleDriveCourseHost extends TextRowAdapter<GoogleDriveCourseModel> {
    public final GoogleDriveCourseActivity courseActivity;
    public final TeacherDetailsActivity teacherActivity;
    public final boolean fromTeacher;
    public CourseListener courseListener;
    public PrimaryListener primaryListener;
    public SecondaryListener secondaryListener;
    public boolean useSecondary;

    public interface CourseListener {
        void selectCourse(GoogleDriveCourseModel course);
    }

    public interface PrimaryListener {
        void openCourse();
    }

    public interface SecondaryListener {
        void showCourse();
    }

    protected GoogleDriveCourseHost(List<GoogleDriveCourseModel> courses) {
        // Shorthand for a host with no course screen, no teacher screen and fromTeacher false.
        this(null, null, false, courses);
    }

    protected GoogleDriveCourseHost(GoogleDriveCourseActivity courseActivity, TeacherDetailsActivity teacherActivity,
                                    boolean fromTeacher, List<GoogleDriveCourseModel> courses) {
        super(courses);
        this.courseActivity = courseActivity;
        this.teacherActivity = teacherActivity;
        this.fromTeacher = fromTeacher;
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, GoogleDriveCourseModel course) {
        return courseListener != null ? new DispatchClickListener(this, course, 0) : new ScreenClickRouter(this, course, 24);
    }
}

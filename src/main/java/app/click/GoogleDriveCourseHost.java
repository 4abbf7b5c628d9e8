package app.click;

import android.view.View;

import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

/** Google Drive courses; a tapped course is selected, then opened by one of two listeners. */
public abstract class GoogleDriveCourseHost extends TextRowAdapter<GoogleDriveCourseModel> {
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
        super(courses);
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, GoogleDriveCourseModel course) {
        return new DispatchClickListener(this, course, 0);
    }
}

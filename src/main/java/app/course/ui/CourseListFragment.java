/*
 * Lists courses through RefreshListFragment. loadData asks the API for courses, passing the
 * "filter" argument when the fragment has arguments, and hands the call to ListListener with this
 * fragment. Each row is labelled with the course name. Rows sit in a ScrollHolder that reports
 * taps to the host activity.
 */
package app.course.ui;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;

import app.click.ScrollHolder;
import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.listener.ListListener;

/** The courses, of the "filter" argument's category when given; a tapped one goes to the screen, its course listener. */
public class CourseListFragment extends RefreshListFragment<CourseModel, CourseViewModel> {
    public CourseListFragment() {
        // Uses refresh mode 15; subclasses pick another mode through the protected constructor.
        this(15);
    }

    protected CourseListFragment(int refreshMode) {
        super(CourseViewModel.class, refreshMode);
    }

    @Override
    public void loadData() {
        // With no arguments, a null filter is passed instead of reading from a missing Bundle.
        ListListener.load(ApiClient.getInstance().getApi().getCourses(getArguments() == null ? null : getArguments().getString("filter")), this);
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName();
    }

    @Override
    protected TextRowAdapter<CourseModel> createAdapter() {
        // The host activity must implement ScrollHolder.CourseClickListener, or this cast throws
        // ClassCastException.
        return new ScrollHolder((ScrollHolder.CourseClickListener) requireActivity(), new ArrayList<>());
    }
}

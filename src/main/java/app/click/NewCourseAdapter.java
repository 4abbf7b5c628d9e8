/*
 * Lists courses as rows of a name over a rupee price, over a list that starts empty, with a null
 * item drawn as an ellipsis for the loading row. A tap on a real course calls the listener's
 * openCourseTabs; a tap on the loading row does nothing.
 */
package app.click;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;

/** Course cards of the new layout: a tap opens the course's contents; a null item is the loading row. */
public class NewCourseAdapter extends TextRowAdapter<CourseModel> {
    private final NewCourseAdapterListener listener;

    public interface NewCourseAdapterListener {
        void openCourseTabs(CourseModel course);

        void openCourseTabsAfterSelect(CourseModel course);
    }

    public NewCourseAdapter(FragmentActivity activity, NewCourseAdapterListener listener, boolean featured,
                            CourseAdapter.CourseAdapterListener courseListener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course == null ? "…" : course.getCourseName() + "\n₹ " + course.getPrice();
    }

    @Override
    protected void onItemClick(CourseModel course) {
        // The loading row is a null item, so without this check a tap on it would pass null to the
        // listener.
        if (course != null) {
            listener.openCourseTabs(course);
        }
    }
}

/*
 * Lists a course's subjects by course name. Each bound row hands its tap to a CourseClickListener
 * built with this adapter, that row's course and mode 0.
 */
package app.click;


import com.appx.core.model.CourseModel;

import java.util.List;

/** A course's subjects; taps reach the listener, only on bought ones unless allClickable. */
public class AllSubjectsAdapter extends TextRowAdapter<CourseModel> {
    public final boolean allClickable;
    public final SubjectListener listener;

    public interface SubjectListener {
        void onCourseClicked(CourseModel course);
    }

    public AllSubjectsAdapter(List<CourseModel> subjects, boolean allClickable, SubjectListener listener) {
        super(subjects);
        this.allClickable = allClickable;
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseModel subject) {
        return subject.getCourseName();
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set again on every bind because RecyclerView reuses holders; without
        // this, a recycled row would still report the course it showed before.
        holder.text.setOnClickListener(new CourseClickListener(this, items.get(position), 0));
    }
}

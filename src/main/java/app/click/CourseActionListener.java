/*
 * Forwards a click on a course card's button to the adapter's onCardAction with the bound course
 * and mode. The clicked view is ignored, so each button's behaviour lives in the adapter.
 */
package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;

/** A course card's buttons: 0 free, 1 buy, 2 share, 3 installments, 4 demo, 5 details. */
public final class CourseActionListener implements View.OnClickListener {
    private final CourseListAdapter adapter;
    private final CourseModel course;
    private final int mode;

    public CourseActionListener(CourseListAdapter adapter, CourseModel course, int mode) {
        this.adapter = adapter;
        this.course = course;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        adapter.onCardAction(course, mode);
    }
}

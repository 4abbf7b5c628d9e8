/*
 * Implemented by screens that are handed a loaded CourseModel through onCourseLoaded.
 */
package app.ui.listener;

import com.appx.core.model.CourseModel;

public interface CourseDetailListener {
    void onCourseLoaded(CourseModel course);
}

/*
 * Declares the callbacks through which a folder course screen learns of course changes, loaded
 * lists, messages and empty states; all nine are abstract, so every implementer must supply each
 * one.
 */
package app.payment;

import com.appx.core.model.CourseModel;

import java.util.List;

/** A folder course screen's other callbacks. */
public interface CourseActionListener {
    void onFolderCourseUpdated(CourseModel folderCourse);

    void onFolderListLoaded(List<?> list, boolean flag);

    void onCourseListLoaded(List<?> list, boolean flag);

    void onContentListLoaded(List<?> list, boolean flag);

    void launchEmptyIntent();

    void onEmptyAction();

    void onMessage(String message);

    void onStatusChanged(String status);

    void onCourseHighlighted(CourseModel model);
}

/*
 * Callbacks for a Google Drive course list: results, no network, the end of a refresh and a chosen
 * course.
 */
package app.listener;

import com.appx.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GDCourseListener {
    void showCourses(List<GoogleDriveCourseModel> courses);

    void showNoNetwork();

    void hideRefresh();

    void onCourseSelected(GoogleDriveCourseModel course);
}

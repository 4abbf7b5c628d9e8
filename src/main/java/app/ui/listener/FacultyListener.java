/*
 * Implemented by screens that are handed a list of faculty entries to show.
 */
package app.ui.listener;

import com.appx.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyListener {
    void showFaculties(List<FacultyDataModel> faculties);
}

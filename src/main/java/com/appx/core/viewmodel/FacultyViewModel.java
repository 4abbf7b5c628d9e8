/*
 * Fetches a course's faculty list and passes it to the listener; when the request fails, the
 * listener receives null instead.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import app.ui.listener.FacultyListener;

public class FacultyViewModel extends ViewModel {
    public void getFaculties(String courseId, boolean refresh, FacultyListener listener, boolean showProgress) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFaculties(courseId), listener::showFaculties, () -> listener.showFaculties(null));
    }
}

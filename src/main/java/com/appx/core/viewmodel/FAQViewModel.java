/*
 * Fetches a course's FAQs for the listener, which gets null in place of the list when the request
 * fails.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import app.ui.listener.CourseSelectionListener;

public class FAQViewModel extends ViewModel {
    public void getFAQs(String courseId, boolean refresh, CourseSelectionListener listener, boolean showProgress) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFaqs(courseId), listener::showFaqs, () -> listener.showFaqs(null));
    }
}

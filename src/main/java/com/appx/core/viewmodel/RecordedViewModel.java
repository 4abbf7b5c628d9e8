package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.network.ApiClient;
import listener.HomeRecordListener;

public class RecordedViewModel extends ViewModel {
    /** The recent classes of a course, or of all courses for -1. */
    public void getRecentClasses(HomeRecordListener listener, int courseId) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getRecentClasses(), listener::showRecentVideos,
                () -> listener.showRecentVideos(new ArrayList<>()));
    }
}

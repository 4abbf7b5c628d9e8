package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import app.payment.CoursePagingView;
import listener.HomeFeedListener;

/** Featured folder courses, and the course a user picked, which the course screens read. */
public class FolderCourseViewModel extends ViewModel {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Appx.instance);
    private List<CourseModel> featuredCourses = new ArrayList<>();

    public List<CourseModel> getFeaturedFolderCourses() {
        return featuredCourses;
    }

    public void getFeaturedFolderCourses(HomeFeedListener listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFeaturedCourses(), list -> {
            featuredCourses = list;
            listener.showCourses(list);
        }, listener::onEmptyCourses);
    }

    /** A page of the folder courses of the filter a home tile chose (NEW_COURSE_FILTER), from start on; the listener gets it with its size. */
    public void getFolderCourses(CoursePagingView listener, int start) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFolderCourses(start, 10, prefs.getString("NEW_COURSE_FILTER", null)), list -> listener.onCoursesLoaded(list, list.size()),
                () -> listener.onCoursesLoaded(new ArrayList<>(), 0));
    }

    public void setSelectedCourse(CourseModel course) {
        prefs.edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    public CourseModel getSelectedCourse() {
        return new Gson().fromJson(prefs.getString("SELECTED_COURSE", null), CourseModel.class);
    }
}

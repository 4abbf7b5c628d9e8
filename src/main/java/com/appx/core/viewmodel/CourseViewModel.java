package com.appx.core.viewmodel;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;

import com.appx.core.Appx;
import com.appx.core.model.GoogleDriveCourseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.listener.GDCourseListener;
import app.network.ApiClient;

public class CourseViewModel extends AndroidViewModel {
    private List<GoogleDriveCourseModel> teacherCourses = new ArrayList<>();

    public CourseViewModel(Application application) {
        super(application);
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return teacherCourses;
    }

    /** A teacher's Google Drive courses, from the backend; the listener shows them or that there is no network. */
    public void fetchAllGDCoursesbyTeacherId(GDCourseListener listener, String teacherId) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTeacherCourses(teacherId), list -> {
            teacherCourses = list;
            listener.showCourses(list);
        }, listener::showNoNetwork);
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        PreferenceManager.getDefaultSharedPreferences(Appx.instance).edit()
                .putString("SELECTED_GD_COURSE", new Gson().toJson(course)).apply();
    }
}

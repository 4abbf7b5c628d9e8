package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;

import com.appx.core.Appx;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.click.StudyTopicAdapter;
import app.listener.GDCourseListener;
import app.network.ApiClient;
import app.ui.listener.CourseDetailListener;
import listener.CategoryListener;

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

    /** The course picked in a course list; the listener gets it at once. */
    public void getSelectedCourse(CourseDetailListener listener) {
        listener.onCourseLoaded(new Gson().fromJson(prefs().getString("SELECTED_COURSE", null), CourseModel.class));
    }

    public void setSelectedCourse(CourseModel course) {
        prefs().edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(Appx.instance);
    }

    /** Whether the user has bought a course, as the last list of their courses said. */
    public boolean isMyCoursePresent() {
        return prefs().getBoolean("MY_COURSE_PRESENT", false);
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        CourseCategoryItem[] cached = new Gson().fromJson(prefs().getString("COURSE_CATEGORIES", "[]"), CourseCategoryItem[].class);
        return new ArrayList<>(java.util.Arrays.asList(cached));
    }

    public void fetchCategories(CategoryListener listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourseCategories(), categories -> {
            prefs().edit().putString("COURSE_CATEGORIES", new Gson().toJson(categories)).apply();
            listener.onCategoriesLoaded(categories);
        }, () -> { });
    }

    /** The courses of a category that the selected course holds. */
    public void fetchStackedCourses(Consumer<List<CourseModel>> listener, String category, String courseId) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStackedCourses(category, courseId), listener, () -> { });
    }

    /** A subject's topics in a course; the host shows them. */
    public void getAllTopics(String courseId, String subjectId, StudyTopicAdapter.StudyTopicHost host) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTopics(courseId, subjectId), host::showTopics, () -> { });
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        prefs().edit().putString("SELECTED_GD_COURSE", new Gson().toJson(course)).apply();
    }
}

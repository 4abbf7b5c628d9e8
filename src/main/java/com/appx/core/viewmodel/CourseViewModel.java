package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.Appx;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.MyCourseStudyModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.click.StudyTopicAdapter;
import app.listener.GDCourseListener;
import app.network.ApiClient;
import app.ui.listener.CourseDetailListener;
import app.ui.listener.ListListener;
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

    private final MutableLiveData<GoogleDriveCourseListResponse> driveCourses = new MutableLiveData<>();
    private final MutableLiveData<List<CourseCategoryItem>> driveCategories = new MutableLiveData<>();

    public void fetchSubscriptionCourses(Consumer<List<CourseModel>> listener, boolean refresh) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourses(null), listener, () -> { });
    }

    public void fetchMyCourses(ListListener<CourseModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getMyCourses(), listener);
    }

    /** The free courses: a price of -10 marks a course free. */
    public void fetchFreeCourseList(ListListener<CourseModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getFreeCourses("-10"), listener);
    }

    public void getAllTopics(String courseId, String subjectId, ListListener<MyCourseStudyModel> listener) {
        ListListener.load(ApiClient.getInstance().getApi().getTopics(courseId, subjectId), listener);
    }

    /** Every Google Drive course, fetched the first time and on refresh; a failed fetch gives null. */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        if (refresh || driveCourses.getValue() == null) {
            ApiClient.post(ApiClient.getInstance().getApi().getDriveCourses(), driveCourses);
        }
        return driveCourses;
    }

    /** The Google Drive course categories under categoryName (all without one). */
    public LiveData<List<CourseCategoryItem>> getGDCategory(String categoryName) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getDriveCategories(categoryName), driveCategories::setValue, () -> { });
        return driveCategories;
    }

    /** The sub-categories of examCategory; null when the backend gives none. */
    public LiveData<CourseSubCategoryResponse> getSubCategories(String examCategory) {
        return ApiClient.post(ApiClient.getInstance().getApi().getSubCategories(examCategory), new MutableLiveData<>());
    }
}

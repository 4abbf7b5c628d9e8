/*
 * Loads an exam subject's topics through CourseViewModel, with this activity as the ListListener
 * that receives the result. onLoaded replaces the rows and stops the refresh spinner, while
 * onLoadFailed only stops the spinner and keeps the old rows. refreshTopics starts each load,
 * first from onCreate. Tapping a row requests that topic's classes and shows them in a list
 * dialog.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.heartbeatinfo.SharedCallback;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.click.YoutubeClassAdapter;
import app.network.ApiClient;
import app.ui.listener.ListListener;

/** The topics of an exam's free course (the "examid" and "subjectid" extras); a tapped one shows its YouTube classes. */
public class FreeCourseTopicActivity extends BaseActivity implements ListListener<MyCourseStudyModel> {
    public CourseViewModel viewModel;
    public String courseId;
    public String subjectId;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created at field initialisation, before onCreate, with an empty list, so the screen has an
     * adapter before any topic arrives.
     */
    private final TextRowAdapter<MyCourseStudyModel> rows = new TextRowAdapter<MyCourseStudyModel>(new ArrayList<>()) {
        @Override
        protected CharSequence label(MyCourseStudyModel item) {
            return item.getName();
        }

        @Override
        protected void onItemClick(MyCourseStudyModel topic) {
            // Classes are requested by the topic's name, so two topics with the same name fetch
            // the same classes.
            showListDialog(ApiClient.getInstance().getApi().getTopicClasses(topic.getName()),
                    (dialog, classes) -> new YoutubeClassAdapter(FreeCourseTopicActivity.this, dialog, classes));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // refreshLayout must be assigned before refreshTopics runs, because both listener
        // callbacks call setRefreshing on it.
        refreshLayout = showRefreshList(rows, new SharedCallback(this, refreshMode()));
        refreshTopics();
    }

    /**
     * A subclass may override this; its value is passed to SharedCallback when the refresh list is
     * built.
     */
    protected int refreshMode() {
        return 5;
    }

    /**
     * courseId holds the "examid" extra; a null extra is passed on as null.
     */
    public void refreshTopics() {
        viewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void onLoaded(List<MyCourseStudyModel> items) {
        // Replaces the whole row list; an empty result clears the screen.
        rows.setItems(items);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.setRefreshing(false);
    }
}

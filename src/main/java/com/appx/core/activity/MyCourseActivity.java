package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.click.RecordListAdapter;
import app.course.ui.StudyTopicView;
import app.network.ApiClient;

/** A course of the "courseid" extra: its PDFs, quizzes and tests, then its subjects and their topics. */
public class MyCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String courseId = getIntent().getStringExtra("courseid");
        RecordListAdapter records = new RecordListAdapter(this, getIntent().getStringExtra("isPurchased"));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(records);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(container);
        setContentView(layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new StudyTopicView()).commit();
        }
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourseRecords(courseId), records::setItems, () -> { });
    }

    public void openQuiz(String quizTitleId) {
        startActivity(new Intent(this, DailyQuizActivity.class).putExtra("quiz_title_id", quizTitleId));
    }

    /** A test opens as a quiz does; attempted says whether it was taken before. */
    public void openTest(String quizTitleId, boolean attempted) {
        startActivity(new Intent(this, DailyQuizActivity.class).putExtra("quiz_title_id", quizTitleId).putExtra("attempted", attempted));
    }
}

package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.click.RecordListAdapter;
import app.course.ui.PagesFragment;
import app.course.ui.StudyTopicView;
import app.course.ui.TestSeriesCourseFragment;
import app.network.ApiClient;

/** A course of the "courseid" extra: its PDFs, quizzes and tests, then its subjects and their topics, and its test series. */
public class MyCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String courseId = getIntent().getStringExtra("courseid");
        RecordListAdapter records = new RecordListAdapter(this, getIntent().getStringExtra("isPurchased"));
        showListAbove(new PagesFragment(null).page(getString(R.string.subjects), StudyTopicView::new)
                .page(getString(R.string.test_series), TestSeriesCourseFragment::new)).setAdapter(records);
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

package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.TeacherCoursesFragment;

/** A teacher's courses, by the "teacher_id" extra. */
public class TeacherDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new TeacherCoursesFragment(getIntent().getStringExtra("teacher_id")));
    }
}

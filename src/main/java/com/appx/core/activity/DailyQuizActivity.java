/*
 * Hosts the quiz fragment as its only content, with no state or behaviour of its own.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.QuizFragment;

public class DailyQuizActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new QuizFragment());
    }
}

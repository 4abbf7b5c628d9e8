package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import app.course.ui.TeacherCoursesFragment;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;

/** A teacher's courses, by the "teacher_id" extra; one not bought is paid for here. */
public class TeacherDetailsActivity extends CheckoutActivity {
    public final TeacherDetailsActivity activity = this;
    public Dialog callbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new TeacherCoursesFragment(getIntent().getStringExtra("teacher_id")));
        callbackDialog = addCallbackForm(number -> new ClickDispatcher(this, number, 9));
    }
}

package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** Paying a course in installments: the course handed over in COURSE_INSTALLMENT_MODEL. */
public class CourseInstallmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        CourseModel course = new Gson().fromJson(sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        ((TextView) findViewById(R.id.list_text)).setText(course.getCourseName() + "\n₹ " + course.getPrice());
    }
}

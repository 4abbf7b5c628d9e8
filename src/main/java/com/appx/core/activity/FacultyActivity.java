/*
 * Shows the faculty member's name and subject as two lines of the list layout's text view; for
 * example, "N" and "Physics" give "N", a new line, then "Physics".
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.FacultyDataModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** A faculty member, handed over in the "faculty" extra. */
public class FacultyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The extra is required: without it the cast yields null, and the next line dereferences
        // it.
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        ((TextView) findViewById(R.id.list_text)).setText(faculty.getName() + "\n" + faculty.getSubject());
    }
}

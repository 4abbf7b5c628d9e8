package com.appx.core.activity;

import android.os.Bundle;

import com.wsmmyu.njreri.R;

import app.ui.click.ClickDispatcher;

/** A teacher's courses in the UP layout, with its own call-back form. */
public class UpTeacherDetailsActivity extends TeacherDetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackDialog.findViewById(R.id.submit_request).setOnClickListener(new ClickDispatcher(this, callbackDialog.findViewById(R.id.number), 14));
    }
}

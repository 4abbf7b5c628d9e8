package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.d_2;

import app.base.BaseActivity;
import app.course.ui.EBookFragment;

public class StudyMaterialActivity extends BaseActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isEBook", false)) {
            showFragment(new EBookFragment());
        }
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new d_2(this, 25));
    }
}

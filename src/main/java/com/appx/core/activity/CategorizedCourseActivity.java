package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.d_2;

import app.ui.click.CheckoutActivity;

public class CategorizedCourseActivity extends CheckoutActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new d_2(this, 11));
    }
}

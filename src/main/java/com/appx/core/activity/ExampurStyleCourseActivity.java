package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.d_2;

import app.ui.click.CheckoutActivity;

public class ExampurStyleCourseActivity extends CheckoutActivity {
    public boolean delayPending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().postDelayed(new d_2(this, 16), 2000);
    }
}

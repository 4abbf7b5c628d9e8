package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.d_2;

import app.base.BaseActivity;

public class CoreYoutubePlayer2Activity extends BaseActivity {
    public boolean delayElapsed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().postDelayed(new d_2(this, 12), 2000);
    }
}

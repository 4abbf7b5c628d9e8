package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.d_2;

import app.base.BaseActivity;
import app.course.ui.DownloadsFragment;

public class VideoDownloadActivity extends BaseActivity {
    public boolean delayElapsed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new DownloadsFragment());
        getWindow().getDecorView().postDelayed(new d_2(this, 27), 2000);
    }
}

package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.d_2;

import app.base.BaseActivity;
import app.ui.binding.DownloadQualityBinding;
import app.utils.UiUpdateTask;

public class PlayerRecordYoutube2Activity extends BaseActivity {
    public static int stateCode;
    public DownloadQualityBinding binding;
    public static int initToken;
    public boolean delayElapsed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadQualityBinding.show(this, (size, quality) -> new UiUpdateTask(quality, size, this, 3));
        getWindow().getDecorView().postDelayed(new d_2(this, 21), 2000);
    }
}

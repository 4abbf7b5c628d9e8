/*
 * Shows a download-quality picker whose chosen size and quality are wrapped in a UiUpdateTask for
 * this activity. It also posts a ScreenRunnable to the decor view to run 2000 ms later.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.ScreenRunnable;

import app.base.BaseActivity;
import app.ui.binding.DownloadQualityBinding;
import app.utils.UiUpdateTask;

public class CoreYoutubePlayer2Activity extends BaseActivity {
    public static int stateCode;
    public DownloadQualityBinding binding;
    /**
     * Starts false when the activity is created.
     */
    public boolean delayElapsed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadQualityBinding.show(this, (size, quality) -> new UiUpdateTask(size, quality, this, 2));
        getWindow().getDecorView().postDelayed(new ScreenRunnable(this, 12), 2000);
    }
}

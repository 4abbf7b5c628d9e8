/*
 * Shows the downloads fragment and a download-quality binding. The binding's callback turns each
 * chosen size and quality into a UiUpdateTask, with this activity and the code 4. Two seconds
 * after onCreate, a runnable carrying this activity is posted on the window's decor view.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.ScreenRunnable;

import app.base.BaseActivity;
import app.course.ui.DownloadsFragment;
import app.ui.binding.DownloadQualityBinding;
import app.utils.UiUpdateTask;

public class VideoDownloadActivity extends BaseActivity {
    public static int stateCode;
    public DownloadQualityBinding binding;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean delayElapsed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new DownloadsFragment());
        // The task receives size before quality.
        binding = DownloadQualityBinding.show(this, (size, quality) -> new UiUpdateTask(size, quality, this, 4));
        // Posting on the decor view runs the task on the main thread after about 2000 ms.
        getWindow().getDecorView().postDelayed(new ScreenRunnable(this, 27), 2000);
    }
}

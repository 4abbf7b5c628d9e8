/*
 * Shows a download-quality binding whose callback builds a UiUpdateTask from each chosen size and
 * quality, with this activity and the code 5.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.binding.DownloadQualityBinding;
import app.utils.UiUpdateTask;

public class WebViewPlayerActivity extends BaseActivity {
    public static int stateCode;
    public DownloadQualityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Quality is passed before size here, the reverse of VideoDownloadActivity's order.
        binding = DownloadQualityBinding.show(this, (size, quality) -> new UiUpdateTask(quality, size, this, 5));
    }
}

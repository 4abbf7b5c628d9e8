/*
 * Fetches the recorded classes with the string "1" and lists them in a RecordYoutubeAdapter with
 * this activity as the listener. A selected record is stored in a VideoRecordViewModel scoped to
 * this activity.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import app.base.BaseActivity;
import app.click.RecordAdapter;
import app.click.RecordYoutubeAdapter;
import app.network.ApiClient;

/** The short recorded YouTube classes; a tapped one plays. */
public class ShortsActivity extends BaseActivity implements RecordAdapter.RecordListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // The adapter is made only after the request succeeds; on failure nothing is shown.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getRecordedClasses("1"),
                records -> list.setAdapter(new RecordYoutubeAdapter(this, records, this, null)), () -> { });
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // ViewModelProvider returns the same instance for this activity each time, so the last
        // record selected wins.
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }
}

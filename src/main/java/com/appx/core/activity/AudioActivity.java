/*
 * Lists the audios fetched over the API in an AudioAdapter that calls back into this activity. A
 * tapped record is stored in the activity-scoped VideoRecordViewModel.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import app.base.BaseActivity;
import app.click.AudioAdapter;
import app.network.ApiClient;

/** The audio lectures; a tapped one becomes the selected record and plays in the streaming screen. */
public class AudioActivity extends BaseActivity implements AudioAdapter.AudioListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(ApiClient.getInstance().getApi().getAudios(), audios -> new AudioAdapter(this, this, audios));
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // ViewModelProvider returns the same VideoRecordViewModel instance for this activity on
        // each call, so anything sharing the activity scope sees the stored record.
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }
}

package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import app.base.BaseActivity;
import app.click.RecordAdapter;
import app.network.ApiClient;

/** A course's contents: its recorded classes, free ones or all once a course is bought, to play or to read their notes. */
public class FolderCourseTabContentsActivity extends BaseActivity implements RecordAdapter.RecordListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        boolean purchased = sharedPreferences.getBoolean("MY_COURSE_PRESENT", false);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getRecordedClasses("0"),
                records -> list.setAdapter(new RecordAdapter(this, records, this, null, purchased)), () -> { });
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }
}

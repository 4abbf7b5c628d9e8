package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.click.VideoAdapter;
import app.network.ApiClient;

/** An exam's free course ("examid", "examName"): its videos and PDFs, in a dialog. */
public class FreeCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAction(getString(R.string.videos), v -> {
            Dialog dialog = new Dialog(this);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            dialog.setContentView(list);
            ApiClient.enqueue(ApiClient.getInstance().getApi().getFreeCourseVideos(getIntent().getStringExtra("examid")),
                    videos -> list.setAdapter(new VideoAdapter(this, dialog, videos)), () -> { });
            dialog.show();
        }).setText(getIntent().getStringExtra("examName"));
    }
}

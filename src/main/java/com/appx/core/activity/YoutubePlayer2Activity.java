package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** A YouTube video ("videoId", or the "url" of a slider) with its title. */
public class YoutubePlayer2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_list);
        String video = getIntent().getStringExtra("videoId");
        ((TextView) findViewById(R.id.list_text)).setText(video == null ? getIntent().getStringExtra("url") : video);
    }
}

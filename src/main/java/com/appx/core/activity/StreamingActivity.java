package com.appx.core.activity;

import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;

import app.base.BaseActivity;
import app.ui.binding.ActivityBinding;
import app.ui.click.CallbackOwner;

/** A stream player with a speed spinner; the chosen speed's label is kept. */
public class StreamingActivity extends BaseActivity implements CallbackOwner {
    public ExoPlayer streamPlayer;
    public String playbackSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        streamPlayer = ActivityBinding.inflate(getLayoutInflater()).play(this, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        streamPlayer.release();
    }
}

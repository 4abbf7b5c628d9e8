/*
 * Builds a player from an inflated binding, with this activity as its callback owner, and holds it
 * in exoPlayer until onDestroy releases it.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;

import app.base.BaseActivity;
import app.ui.binding.ActivityBinding;
import app.ui.click.CallbackOwner;

/** A video player with a speed spinner. */
public class ExoActivity extends BaseActivity implements CallbackOwner {
    public ExoPlayer exoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exoPlayer = ActivityBinding.inflate(getLayoutInflater()).play(this, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources; nothing may use exoPlayer afterwards.
        exoPlayer.release();
    }
}

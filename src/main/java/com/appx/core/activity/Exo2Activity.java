/*
 * Inflates the player binding as its content, reads the file path from the "path" extra, and posts
 * a ScreenRunnable on the root view. The posted work therefore runs after onCreate, with path
 * already set. The player field stays null here until something assigns it.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.ScreenRunnable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.base.BaseActivity;
import app.ui.binding.ActivityBinding;

/** Plays a downloaded video, the file at the "path" extra. */
public class Exo2Activity extends BaseActivity implements Player.Listener {
    public static int initToken;
    public ActivityBinding binding;
    public ExoPlayer player;
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        path = getIntent().getStringExtra("path");
        binding.rootView.post(new ScreenRunnable(this, 17));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a screen closed before any player was created.
        if (player != null) {
            player.release();
        }
    }
}

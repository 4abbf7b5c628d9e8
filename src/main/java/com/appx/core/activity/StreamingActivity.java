/*
 * Plays the record selected in a VideoRecordViewModel in an ExoPlayer made by the activity
 * binding. A Player.Listener hides the progress loader the first time the player reports ready.
 * The player is released in onDestroy.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.firebase.heartbeatinfo.SharedCallback;

import app.base.BaseActivity;
import app.ui.binding.ActivityBinding;
import app.ui.binding.StreamingBinding;
import app.ui.click.CallbackOwner;
import progress.HideProgressListener;

/** A stream player of the selected record with a speed spinner; the chosen speed's label is kept, and the loader shows until it plays. */
public class StreamingActivity extends BaseActivity implements CallbackOwner {
    public ExoPlayer streamPlayer;
    public String playbackSpeed;
    public StreamingBinding binding;
    /**
     * Built with the activity, so it already exists when onCreate adds it to the player.
     */
    public final Player.Listener playbackListener = new Player.Listener() {
        private final HideProgressListener loaded = new SharedCallback(StreamingActivity.this, 7);

        @Override
        public void onPlaybackStateChanged(int state) {
            // Only STATE_READY hides the loader; buffering, ended or idle states do nothing here.
            if (state == Player.STATE_READY) {
                loaded.hideProgress();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        streamPlayer = ActivityBinding.inflate(getLayoutInflater()).play(this, 3);
        binding = new StreamingBinding(this);
        // Added before prepare, so the first ready state is seen.
        streamPlayer.addListener(playbackListener);
        AllRecordModel record = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        // With no selected record nothing is prepared or played, and the loader stays up.
        if (record != null) {
            streamPlayer.setMediaItem(MediaItem.fromUri(record.getFileLink()));
            streamPlayer.prepare();
            streamPlayer.play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy; the player can't be used after release.
        streamPlayer.release();
    }
}

/*
 * Builds a screen with a YouTube player view above a playback rate spinner and keeps the player
 * object once it is ready. The spinner's selections go to a CallbackDispatcher that gets the same
 * rate list, and a download quality binding creates a UiUpdateTask for each size and quality
 * picked. A ScreenRunnable is posted to run two seconds after setup.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.ScreenRunnable;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.ui.binding.DownloadQualityBinding;
import app.ui.click.CallbackDispatcher;
import app.ui.click.CallbackOwner;
import app.utils.UiUpdateTask;

/** A recorded class in the YouTube player, with its playback rate spinner and download buttons. */
public class PlayerRecordYoutube2Activity extends BaseActivity implements CallbackOwner {
    public static int stateCode;
    public DownloadQualityBinding binding;
    public static int initToken;
    public boolean delayElapsed = false;
    public YouTubePlayer youtubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YouTubePlayerView playerView = new YouTubePlayerView(this);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // The player exists only after onReady fires; until then youtubePlayer is null, so
                // any code that uses it must wait or check.
                youtubePlayer = player;
            }
        });
        // The order fixes the spinner indices: 0 is "0.5x" and 3 is "2.0x"; the dispatcher gets
        // the same list so an index maps back to its label.
        List<String> rates = Arrays.asList("0.5x", "1.0x", "1.5x", "2.0x");
        MaterialSpinner spinner = new MaterialSpinner(this);
        spinner.setItems(rates);
        spinner.setOnItemSelectedListener(new CallbackDispatcher(this, rates, 4));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Added in order in a vertical layout, so the player sits above the spinner.
        layout.addView(playerView);
        layout.addView(spinner);
        setContentView(layout);
        // Shown only after the content view is set, so it attaches to a laid-out screen.
        binding = DownloadQualityBinding.show(this, (size, quality) -> new UiUpdateTask(quality, size, this, 3));
        // Delayed by 2000 ms, that is two seconds, and run on the UI thread by the decor view's
        // handler.
        getWindow().getDecorView().postDelayed(new ScreenRunnable(this, 21), 2000);
    }
}

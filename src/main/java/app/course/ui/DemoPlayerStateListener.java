/*
 * Writes each state string the YouTube player reports to DebugLog under a "demo video" prefix.
 */
package app.course.ui;

import com.google.android.youtube.player.YouTubePlayer;

import logging.DebugLog;

/** Logs the demo video's player states. */
public final class DemoPlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {
    public DemoPlayerStateListener(YouTubePlayer.OnInitializedListener owner) {
    }

    @Override
    public void onStateChanged(String state) {
        DebugLog.log("demo video: %s", state);
    }
}

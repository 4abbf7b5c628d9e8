/*
 * Each click calls play on the YouTube player handed in at construction; no other state is kept or
 * read.
 */
package app.ui.click;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** Plays the demo video. */
public final class DemoPlayClickListener implements View.OnClickListener {
    private final YouTubePlayer player;

    public DemoPlayClickListener(YouTubePlayer player, int mode) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.play();
    }
}

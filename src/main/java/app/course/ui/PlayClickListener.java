package app.course.ui;

import android.view.View;

/** Plays the demo video: 0 from the play sign over it, which then goes, 1 from the player's play button. */
public final class PlayClickListener implements View.OnClickListener {
    private final VideoCourseDetailFragment fragment;
    private final int mode;

    public PlayClickListener(VideoCourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            view.setVisibility(View.GONE);
        }
        if (fragment.player != null) {
            fragment.player.play();
        }
    }
}

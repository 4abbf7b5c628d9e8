/*
 * Mode 0 flips the mute state: it reads VIDEO_MUTE from prefs, treating a missing key as false,
 * and passes the negation to setMuted. Example: a stored true gives setMuted(false). Any other
 * mode pauses the player when it exists.
 */
package app.course.ui;

import android.view.View;

/** 0 turns the demo video's sound off or on again; 1 pauses it. */
public final class PlayerToggleClickListener implements View.OnClickListener {
    private final VideoCourseDetailFragment fragment;
    private final int mode;

    public PlayerToggleClickListener(VideoCourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            fragment.setMuted(!fragment.prefs.getBoolean("VIDEO_MUTE", false));
        } else if (fragment.player != null) {
            fragment.player.pause();
        }
    }
}

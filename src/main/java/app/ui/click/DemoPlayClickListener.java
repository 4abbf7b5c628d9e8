package app.ui.click;

import android.view.View;

import com.google.android.youtube.player.internal.s_2;

/** Plays the demo video. */
public final class DemoPlayClickListener implements View.OnClickListener {
    private final s_2 player;

    public DemoPlayClickListener(s_2 player, int mode) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.c();
    }
}

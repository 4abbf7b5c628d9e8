// Stand-in for the YouTube Android Player API's player fragment (not rebuilt): it initializes its
// player and hands it to the listener.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    public final Player player = new Player();

    /** The player: it keeps the cued video and whether it plays, and tells the state listener. */
    public static final class Player implements YouTubePlayer {
        public String videoId;
        public boolean playing;
        private PlayerStateChangeListener listener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        @Override
        public void play() {
            playing = true;
            if (listener != null) {
                listener.onStateChanged("PLAYING");
            }
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void initialize(YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, player);
    }
}

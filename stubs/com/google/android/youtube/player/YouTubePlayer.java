// Stand-in for the YouTube Android Player API (a player service, not rebuilt), under the names the
// app calls: a player that is handed a video id and told to play it.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface Provider {
    }

    interface OnInitializedListener {
        void r3(Provider provider, YouTubePlayer player);

        void I3(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onStateChanged(String state);
    }
}

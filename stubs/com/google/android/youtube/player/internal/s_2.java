// Stand-in for the YouTube Android Player API's player (not rebuilt), under the names the app
// calls: b cues a video, c plays it, f takes the state listener.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public class s_2 implements YouTubePlayer {
    public String videoId;
    public boolean playing;
    private PlayerStateChangeListener listener;

    public void b(String videoId) {
        this.videoId = videoId;
        playing = false;
    }

    public void c() {
        playing = true;
        if (listener != null) {
            listener.onStateChanged("PLAYING");
        }
    }

    public void f(PlayerStateChangeListener listener) {
        this.listener = listener;
    }
}

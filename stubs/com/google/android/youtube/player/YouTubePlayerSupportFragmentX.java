// Stand-in for the YouTube Android Player API's player fragment (not rebuilt): X initializes the
// player and hands it to the listener.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.internal.s_2;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    public final s_2 player = new s_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void X(YouTubePlayer.OnInitializedListener listener) {
        listener.r3(this, player);
    }
}

package com.appx.core.activity;

/** A live class in the app's own player. */
public class ExoLiveActivity extends LiveClassActivity {
    public ExoLiveActivity() {
        super(0, -1, 1);
    }
}

package com.appx.core.activity;

/** A live class in the first live player. */
public class LivePlayer1Activity extends LiveClassActivity {
    public LivePlayer1Activity() {
        super(-1, 3, -1);
    }
}

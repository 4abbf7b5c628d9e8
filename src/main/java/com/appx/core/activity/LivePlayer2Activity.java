package com.appx.core.activity;

/** A live class in the second live player. */
public class LivePlayer2Activity extends LiveClassActivity {
    public LivePlayer2Activity() {
        super(4, -1, 5);
    }
}

/*
 * Keeps the running Application object in a static field once onCreate runs.
 */
package com.appx.core;

import android.app.Application;

public class Appx extends Application {
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

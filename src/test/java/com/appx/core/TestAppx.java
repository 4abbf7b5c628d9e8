package com.appx.core;

import app.TestApp;

/** The application under test: the app's own, once the stand-in server is up and set. */
public class TestAppx extends Appx {
    @Override
    public void onCreate() {
        TestApp.server.url();
        super.onCreate();
    }
}

/*
 * Hosts the broadcast fragment as its whole content through the base activity's showFragment
 * helper.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.BroadcastFragment;

/** The broadcast feed. */
public class BroadcastActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new BroadcastFragment());
    }
}

/*
 * Shows the activity_opening layout; everything else it does comes from BaseActivity or that
 * layout.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

public class OpeningActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
    }
}

/*
 * Reads a test series stored as JSON under "OFFLINE_TEST_SERIES" and shows only its title, in a
 * TextView that fills the whole screen.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.TestSeriesModel;
import com.google.gson.Gson;

import app.base.BaseActivity;

/** The form of an offline test series, the one kept last. */
public class OfflineTestFormActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // Gson.fromJson returns null for a null string, so with no stored entry getTitle throws
        // NullPointerException.
        title.setText(new Gson().fromJson(sharedPreferences.getString("OFFLINE_TEST_SERIES", null), TestSeriesModel.class).getTitle());
        setContentView(title);
    }
}

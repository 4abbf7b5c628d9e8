/*
 * Loads the page named by the "url" extra into the layout's WebView; String.valueOf turns a
 * missing extra into the text "null".
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.ScreenRunnable;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** The pay-later page; its close button leaves it. */
public class BharatXWebViewActivity extends BaseActivity {
    public static int initToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((WebView) findViewById(R.id.web_view)).loadUrl(String.valueOf(getIntent().getStringExtra("url")));
        // The close tap only posts a ScreenRunnable, so that work runs after the click handling
        // has returned.
        findViewById(R.id.close).setOnClickListener(v -> v.post(new ScreenRunnable(this, 10)));
    }
}

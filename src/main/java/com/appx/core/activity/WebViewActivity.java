/*
 * Creates a WebView as the whole content view and loads the "url" extra into it.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.base.BaseActivity;

/** A web page, by its "url" extra. */
public class WebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        setContentView(page);
        // String.valueOf turns a missing extra into the text "null", so no exception is thrown and
        // that string is loaded as the URL.
        page.loadUrl(String.valueOf(getIntent().getStringExtra("url")));
    }
}

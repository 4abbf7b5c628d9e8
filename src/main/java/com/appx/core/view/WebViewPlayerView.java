package com.appx.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A player that plays a video page in a web view. */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

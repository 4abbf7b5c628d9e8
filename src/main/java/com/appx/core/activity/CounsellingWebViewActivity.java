package com.appx.core.activity;

/** A counselling session's page, by its "url" extra. */
public class CounsellingWebViewActivity extends WebViewActivity {
}

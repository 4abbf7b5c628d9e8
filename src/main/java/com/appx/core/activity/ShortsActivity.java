package com.appx.core.activity;

import app.base.BaseActivity;

public class ShortsActivity extends BaseActivity {
}

package com.appx.core.activity;

import app.base.BaseActivity;

public class ZoomRecordActivity extends BaseActivity {
}

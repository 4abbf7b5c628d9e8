package com.appx.core.activity;

import app.base.BaseActivity;

public class PreviousYearsPaperActivity extends BaseActivity {
}

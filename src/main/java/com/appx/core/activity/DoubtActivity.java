package com.appx.core.activity;

import app.base.BaseActivity;

public class DoubtActivity extends BaseActivity {
}

package com.appx.core.activity;

import app.base.BaseActivity;

public class FreeClassActivity extends BaseActivity {
}

package com.appx.core.activity;

import app.base.BaseActivity;

public class BookOrderDetailActivity extends BaseActivity {
}

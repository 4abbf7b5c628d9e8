package com.appx.core.activity;

import app.base.BaseActivity;

public class YoutubeClassActivity2 extends BaseActivity {
}

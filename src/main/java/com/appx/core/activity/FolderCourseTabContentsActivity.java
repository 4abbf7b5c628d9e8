package com.appx.core.activity;

import app.base.BaseActivity;

public class FolderCourseTabContentsActivity extends BaseActivity {
}

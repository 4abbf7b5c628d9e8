package com.appx.core.activity;

import app.base.BaseActivity;

public class FolderLevelCoursesActivity extends BaseActivity {
}

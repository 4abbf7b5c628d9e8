package com.appx.core.activity;

import app.base.BaseActivity;

public class PDFNotesDynamicActivity extends BaseActivity {
}

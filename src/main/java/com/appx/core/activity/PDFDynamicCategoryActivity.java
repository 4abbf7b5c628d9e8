/*
 * Creates a message dialog titled with the activity title, then posts a ScreenRunnable to the
 * decor view, which runs after onCreate returns with the dialog field already set.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;

import app.base.BaseActivity;

public class PDFDynamicCategoryActivity extends BaseActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new ScreenRunnable(this, 20));
    }
}

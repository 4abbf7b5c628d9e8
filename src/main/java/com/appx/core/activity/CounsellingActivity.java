package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

public class CounsellingActivity extends BaseActivity {
    public static int initToken;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
    }
}

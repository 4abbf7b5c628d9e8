package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.d_2;

import com.appx.core.model.CounsellingDataModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;

/** The counselling sessions; when they can't be loaded, the failed dialog shows. */
public class CounsellingActivity extends BaseActivity {
    public static int initToken;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView sessions = findViewById(R.id.list_text);
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
        showLines(ApiClient.getInstance().getApi().getCounselling(), sessions, CounsellingDataModel::getTitle, new d_2(this, 13));
    }
}

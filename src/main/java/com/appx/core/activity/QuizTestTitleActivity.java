package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.d_2;

import com.appx.core.model.QuizTitleModel;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;

/** The quiz titles; when they can't be loaded, the failed dialog shows. */
public class QuizTestTitleActivity extends BaseActivity {
    public static int initToken;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView titles = findViewById(R.id.list_text);
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
        showLines(ApiClient.getInstance().getApi().getQuizTitles(), titles, QuizTitleModel::getTitle, new d_2(this, 22));
    }
}

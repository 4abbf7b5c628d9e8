package com.appx.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.ui.click.ReportDialogHost;
import dialog.DialogBindingFactory;

/** A live class in the app's own player (the "title" extra), with its report dialog. */
public class ExoLiveActivity extends BaseActivity implements ReportDialogHost {
    public Context activityContext;
    public DialogBindingFactory optionViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_live);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.report).setOnClickListener(v -> optionViews = DialogBindingFactory.showReport(this, 0, -1, 1));
    }
}

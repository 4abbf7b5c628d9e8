package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import dialog.DialogBindingFactory;

/** A live class in the first live player (the "title" extra), with its report dialog. */
public class LivePlayer1Activity extends BaseActivity {
    public DialogBindingFactory optionViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.report).setOnClickListener(v -> optionViews = DialogBindingFactory.showReport(this, -1, 3, -1));
    }
}

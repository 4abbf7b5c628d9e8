package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.model.DynamicLinkModel;

import app.base.BaseActivity;
import app.click.TestSeriesAdapter;
import app.network.ApiClient;
import config.AppConfig;
import interfaces.TestSeriesClickListener;

/** The test series of a slider or pop-up ("id"); a tapped one is shared, or selected when sharing is off. */
public class SliderTestSeriesActivity extends BaseActivity implements TestSeriesClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(ApiClient.getInstance().getApi().getCourseTestSeries(getIntent().getStringExtra("id")),
                testSeries -> new TestSeriesAdapter(AppConfig.isSharingEnabled(), this, testSeries));
    }

    @Override
    public void shareLink(DynamicLinkModel link) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link.title + "\n" + AppConfig.getWebLink() + "/" + link.type + "/" + link.id);
        startActivity(Intent.createChooser(send, link.title));
    }

    @Override
    public void onTestSeriesSelected(String title) {
        setTitle(title);
    }
}

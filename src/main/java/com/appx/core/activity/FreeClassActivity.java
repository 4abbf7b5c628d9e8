package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.click.LiveVideoAdapter;
import app.network.ApiClient;

/** The free live classes; a tapped one opens in the live player. */
public class FreeClassActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        ApiClient.enqueue(ApiClient.getInstance().getApi().getLiveVideos("free"),
                videos -> list.setAdapter(new LiveVideoAdapter(this, videos)), () -> { });
    }
}

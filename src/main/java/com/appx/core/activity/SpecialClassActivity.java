/*
 * Fetches the "special" live videos and lists each title in an expandable header row. Each row's
 * click goes to a ClickActionListener with this activity, the video and the row's icon; play
 * starts the web live player with the video as JSON.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.click.HeaderRowAdapter;
import app.click.LiveVideoPlayerHandler;
import app.network.ApiClient;
import app.ui.click.ClickActionListener;
import app.widget.ExpandableHeader;

/** The special live classes; a tapped one plays in the web live player. */
public class SpecialClassActivity extends BaseActivity implements LiveVideoPlayerHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // The adapter is made only once the request succeeds; on failure the list stays empty.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getLiveVideos("special"), videos -> list.setAdapter(new HeaderRowAdapter<LiveVideoModel>(videos) {
            @Override
            protected void bind(ExpandableHeader row, LiveVideoModel video) {
                row.textView.setText(video.getTitle());
                row.getView().setOnClickListener(new ClickActionListener(SpecialClassActivity.this, video, row.iconView, 23));
            }
        }), () -> { });
    }

    @Override
    public void play(LiveVideoModel video) {
        // The video is passed as a Gson JSON string under "video", so the receiver must parse it
        // back with Gson.
        startActivity(new Intent(this, WebViewPlayerActivityLiveNew.class).putExtra("video", new Gson().toJson(video)));
    }
}

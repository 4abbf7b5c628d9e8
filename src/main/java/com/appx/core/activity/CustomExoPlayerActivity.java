/*
 * Builds a player from the inflated binding, then adds a list to the binding's root whose rows are
 * the HLS qualities fetched for the "video_id" extra. Each row is labelled with its quality name
 * and held by an HlsQualityHolder tied to this activity. A row tap goes through a
 * DispatchClickListener, and onQualitySelected loads that quality's URL. The player lives until
 * onDestroy releases it.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.HlsQualityModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.HlsQualityHolder;
import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.binding.ActivityBinding;
import app.ui.click.CallbackOwner;

/** Plays the video of the "video_id" extra in the quality and at the speed a user picks. */
public class CustomExoPlayerActivity extends BaseActivity implements CallbackOwner {
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        player = binding.play(this, 0);
        // The adapter starts with an empty list, so the RecyclerView can be attached at once,
        // before the network reply arrives.
        TextRowAdapter<HlsQualityModel> qualities = new TextRowAdapter<HlsQualityModel>(new ArrayList<>()) {
            @Override
            protected CharSequence label(HlsQualityModel quality) {
                return quality.getQuality();
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                return new HlsQualityHolder(text, CustomExoPlayerActivity.this);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, HlsQualityModel quality) {
                return new DispatchClickListener(holder, quality, 1);
            }
        };
        // The list is built in code and appended to the binding's root, so it sits after the
        // player's views.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(qualities);
        ((ViewGroup) binding.rootView).addView(list);
        // setItems fills the rows on success; a failed request runs the empty callback and the
        // list stays empty.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getHlsQualities(getIntent().getStringExtra("video_id")), qualities::setItems, () -> { });
    }

    public void onQualitySelected(HlsQualityModel quality) {
        // Setting a new item replaces the current one, and prepare then has the player load the
        // new source.
        player.setMediaItem(MediaItem.fromUri(quality.getUrl()));
        player.prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; the field must not be used after this.
        player.release();
    }
}

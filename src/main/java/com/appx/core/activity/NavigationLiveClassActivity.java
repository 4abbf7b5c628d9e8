package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;

import com.appx.core.model.LiveVideoModel;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.NavigationLiveClassAdapter;
import app.click.PdfLaunchHolder;
import app.click.TextRowAdapter;
import app.network.Api;
import app.network.ApiClient;

/** The live classes, then the PDFs of past live videos. */
public class NavigationLiveClassActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationLiveClassAdapter classes = new NavigationLiveClassAdapter(this);
        TextRowAdapter<LiveVideoModel> pdfs = new TextRowAdapter<LiveVideoModel>(new ArrayList<>()) {
            @Override
            protected CharSequence label(LiveVideoModel video) {
                return video.getTitle() + " (PDF)";
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                return new PdfLaunchHolder(text);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, LiveVideoModel video) {
                return new DispatchClickListener(holder, video, 7);
            }
        };
        showList().setAdapter(new ConcatAdapter(classes, pdfs));
        Api api = ApiClient.getInstance().getApi();
        ApiClient.enqueue(api.getLiveClasses(null, 0), classes::setItems, () -> { });
        ApiClient.enqueue(api.getLiveVideos(), pdfs::setItems, () -> { });
    }
}

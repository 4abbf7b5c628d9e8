/*
 * Lists each past live video as a PDF row above a paged area of live classes. The PDF adapter
 * starts empty and is attached at once, then filled when the live video request succeeds; on
 * failure the callback does nothing and the list stays empty. Each row uses a PdfLaunchHolder, and
 * its tap goes through a DispatchClickListener built from the holder and the video.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.LiveVideoModel;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.PdfLaunchHolder;
import app.click.TextRowAdapter;
import app.course.ui.DanceLiveClassesFragment;
import app.course.ui.NavigationLiveClassesFragment;
import app.course.ui.PagesFragment;
import app.network.ApiClient;

/** The PDFs of past live videos, above the live classes: all, and those of each exam category. */
public class NavigationLiveClassActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with an empty list so it can be attached before the request returns; setItems
        // later swaps in the loaded videos.
        TextRowAdapter<LiveVideoModel> pdfs = new TextRowAdapter<LiveVideoModel>(new ArrayList<>()) {
            @Override
            protected CharSequence label(LiveVideoModel video) {
                // A video titled "Algebra" is shown as "Algebra (PDF)".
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
        // The PagesFragment gets DanceLiveClassesFragment as its constructor factory and a named
        // page built by NavigationLiveClassesFragment; the PDF adapter goes on the list that
        // showListAbove returns.
        showListAbove(new PagesFragment(DanceLiveClassesFragment::new).page(getString(R.string.all), NavigationLiveClassesFragment::new)).setAdapter(pdfs);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getLiveVideos(), pdfs::setItems, () -> { });
    }
}

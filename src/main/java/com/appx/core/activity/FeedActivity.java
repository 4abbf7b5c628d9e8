/*
 * Lists the feed fetched over the API, one row per post labelled with its title. Each row's tap
 * goes to a ScreenClickRouter holding this activity and the post. onFeedClick shows a message
 * dialog titled with the post's title.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.FeedDataModel;

import java.util.List;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.network.ApiClient;
import interfaces.FeedListener;

/** The feed; a tapped post shows in full. */
public class FeedActivity extends BaseActivity implements FeedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda's parameter type is written out so that the anonymous adapter's item type is
        // FeedDataModel.
        showList(ApiClient.getInstance().getApi().getFeed(), (List<FeedDataModel> feed) -> new TextRowAdapter<FeedDataModel>(feed) {
            @Override
            protected CharSequence label(FeedDataModel post) {
                return post.getTitle();
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, FeedDataModel post) {
                // A new router is made for each bound row, carrying that row's post.
                return new ScreenClickRouter(FeedActivity.this, post, 19);
            }
        });
    }

    @Override
    public void onFeedClick(FeedDataModel feed) {
        // A new dialog is built on every call; none is kept or reused.
        messageDialog(feed.getTitle()).show();
    }
}

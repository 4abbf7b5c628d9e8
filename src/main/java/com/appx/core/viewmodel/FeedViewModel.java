package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import listener.HomeFeedListener;

public class FeedViewModel extends ViewModel {
    /** The feed's posts, handed to the listener (none when the server has no answer). */
    public void fetchFeed(HomeFeedListener listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getFeed(), listener::showFeed, () -> listener.showFeed(null));
    }
}

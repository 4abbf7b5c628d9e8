/*
 * Keeps the picked recorded video and its stream links as JSON in the default shared preferences,
 * so they outlive this ViewModel. It also forwards backend calls for links, details, view counts
 * and pages of live classes. setSelectedRecordVideo drops the stored links, so links saved with
 * setSelectedRecordLinks belong to the latest video picked. Each read parses the stored JSON
 * again.
 */
package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsLinkModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.StatusResponseModel;
import com.google.gson.Gson;

import java.util.List;

import app.network.ApiClient;
import app.ui.listener.ListListener;
import listener.HlsLinksListener;
import listener.VideoDetailsListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A recorded video: the one picked, its details, its stream links and its view count. */
public class VideoRecordViewModel extends ViewModel {
    /** Whether the user is kept from the chats. */
    public boolean isUserBlocked() {
        // Defaults to false when the flag was never written.
        return PreferenceManager.getDefaultSharedPreferences(Appx.instance).getBoolean("USER_BLOCKED", false);
    }

    /** The record picked; the links of the one picked before go. */
    public void setSelectedRecordVideo(AllRecordModel record) {
        // The put and the remove go in one edit, so apply commits them together and a reader never
        // sees the new video with the old links.
        PreferenceManager.getDefaultSharedPreferences(Appx.instance).edit()
                .putString("SELECTED_RECORD_VIDEO", new Gson().toJson(record)).remove("SELECTED_RECORD_LINKS").apply();
    }

    public void setSelectedRecordLinks(List<HlsLinkModel> links) {
        PreferenceManager.getDefaultSharedPreferences(Appx.instance).edit()
                .putString("SELECTED_RECORD_LINKS", new Gson().toJson(links)).apply();
    }

    public HlsLinkModel[] getSelectedRecordLinks() {
        // With no links stored, the default "[]" parses to an empty array rather than null.
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(Appx.instance).getString("SELECTED_RECORD_LINKS", "[]"), HlsLinkModel[].class);
    }

    public AllRecordModel getSelectedRecordVideo() {
        // Returns null when no video has been picked.
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(Appx.instance).getString("SELECTED_RECORD_VIDEO", null), AllRecordModel.class);
    }

    public void getHlsLinks(String youtubeId, HlsLinksListener listener, Fragment owner) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getHlsLinks(youtubeId), listener::onHlsLinksLoaded, () -> { });
    }

    public void updateVideoViews(Fragment owner, String videoId, int views) {
        // The response and any failure are both dropped, so callers learn nothing of the outcome.
        ApiClient.getInstance().getApi().updateVideoViews(videoId, views).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
            }
        });
    }

    public void getVideoDetailsById(VideoDetailsListener listener, String videoId, String userId, String userMobile, String loggedInUserId) {
        // Only the first item of the list is passed on. An empty list calls nothing, and a failure
        // is dropped.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getVideoDetails(videoId), list -> {
            if (!list.isEmpty()) {
                listener.onVideoDetailsLoaded(list.get(0));
            }
        }, () -> { });
    }

    public void fetchNavigationLiveClasses(ListListener<NavigationLiveClassDataModel> listener, int start) {
        // Passes a null category. A start of 0 asks for the first page.
        ListListener.load(ApiClient.getInstance().getApi().getLiveClasses(null, start), listener);
    }

    public void fetchDanceLiveClasses(ListListener<NavigationLiveClassDataModel> listener, int start, String category) {
        // Same call as the navigation list, but filtered by the given category.
        ListListener.load(ApiClient.getInstance().getApi().getLiveClasses(category, start), listener);
    }
}

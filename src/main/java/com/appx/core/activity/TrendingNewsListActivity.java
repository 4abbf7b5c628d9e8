/*
 * Fetches all trending news in one request, keeps the whole list in recyclerList and hands the
 * adapter only the first ten. When the list is scrolled to its bottom while more items exist than
 * rows shown, a null placeholder row is appended, isLoading is set and a task is posted one second
 * later with this activity. The adapter is exposed through getAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.click.TrendingListAdapter;
import app.network.ApiClient;
import app.network.ListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Trending news, ten at a time: scrolling to the end shows a loading row, then the next page. */
public class TrendingNewsListActivity extends BaseActivity {
    public static int initToken;
    /**
     * The full server list. It stays null if the fetch failed or has not returned yet, and that
     * null blocks the scroll trigger.
     */
    public List<TrendingNew> recyclerList;
    /**
     * Guards against stacking several placeholder rows and delayed tasks while one load is
     * pending.
     */
    public boolean isLoading;
    private final TrendingListAdapter adapter = new TrendingListAdapter();

    public TrendingListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) false means the list cannot move further down. For
                // example, with 25 items and 10 rows shown, reaching the bottom triggers a load,
                // and no load triggers once the row count reaches 25.
                if (!isLoading && !view.canScrollVertically(1) && recyclerList != null && adapter.getItemCount() < recyclerList.size()) {
                    isLoading = true;
                    // The null entry is the placeholder row. It is counted by getItemCount, so it
                    // is notified at the last position.
                    adapter.items.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    // The delayed task receives this activity rather than the list view.
                    view.postDelayed(new ScreenRunnable(TrendingNewsListActivity.this, 26), 1000);
                }
            }
        });
        ApiClient.getInstance().getApi().getTrendingNews().enqueue(new Callback<ListResponse<TrendingNew>>() {
            @Override
            public void onResponse(Call<ListResponse<TrendingNew>> call, Response<ListResponse<TrendingNew>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    recyclerList = response.body().getData();
                    // subList is copied into a new list. Math.min keeps fewer than ten items
                    // valid: 7 items give all 7 rows, 25 give the first 10.
                    adapter.addItems(new ArrayList<>(recyclerList.subList(0, Math.min(10, recyclerList.size()))));
                }
            }

            // A failure is ignored, leaving the list empty and recyclerList null.
            @Override
            public void onFailure(Call<ListResponse<TrendingNew>> call, Throwable t) {
            }
        });
    }
}

/*
 * Lists stock prices and keeps the user's bookmarks as JSON in shared preferences under
 * "STOCK_BOOKMARKS". onCreate loads the stored bookmarks and posts a ScreenRunnable to the list.
 * fetchData builds the adapter with the same bookmarks list, and each toggle edits that list and
 * writes it all back.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StockTrackerDataModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.click.StockTrackerAdapter;
import app.network.ApiClient;

/** The stocks and their prices; the user's bookmarks are kept across visits. */
public class StockTrackerActivity extends BaseActivity implements StockTrackerAdapter.BookmarkListener {
    public static int initToken;
    private RecyclerView stocksList;
    /**
     * One list shared with the adapter and changed in place by onBookmarkToggled.
     */
    private List<StockTrackerDataModel> bookmarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stocksList = showList();
        // The "[]" default makes a first visit yield an empty list rather than null.
        List<StockTrackerDataModel> saved = new Gson().fromJson(sharedPreferences.getString("STOCK_BOOKMARKS", "[]"),
                new TypeToken<List<StockTrackerDataModel>>() { }.getType());
        // Copied into an ArrayList so add and remove work on the loaded list.
        bookmarks = new ArrayList<>(saved);
        stocksList.post(new ScreenRunnable(this, 24));
    }

    public void fetchData() {
        // On failure a short "no internet" toast shows and the list keeps its old adapter.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStockTracker(),
                stocks -> stocksList.setAdapter(new StockTrackerAdapter(stocks, true, bookmarks, this)),
                () -> Toast.makeText(this, R.string.no_internet_, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onBookmarkToggled(boolean bookmarked, StockTrackerDataModel stock, boolean allMode) {
        if (bookmarked) {
            // add does not check for a stock already present, so a repeated toggle to on stores it
            // twice.
            bookmarks.add(stock);
        } else {
            // remove uses equals and drops only the first matching entry.
            bookmarks.remove(stock);
        }
        // The whole list is rewritten on each toggle; apply saves it in the background.
        sharedPreferences.edit().putString("STOCK_BOOKMARKS", new Gson().toJson(bookmarks)).apply();
    }
}

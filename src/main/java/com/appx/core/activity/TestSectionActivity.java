/*
 * Lists the test sections by name in a pull-to-refresh list. The row adapter starts empty.
 * onCreate asks TestSeriesViewModel to fetch the sections, passing this activity as the
 * ListListener. onLoaded replaces the rows, and both onLoaded and onLoadFailed stop the refresh
 * spinner.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestSectionServerModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.firebase.heartbeatinfo.SharedCallback;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.ui.listener.ListListener;

/** The sections of the tests. */
public class TestSectionActivity extends BaseActivity implements ListListener<TestSectionServerModel> {
    public TestSeriesViewModel viewModel;
    public final ListListener<TestSectionServerModel> listener = this;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Labels each row with the section's name. The rows stay empty until onLoaded supplies items.
     */
    private final TextRowAdapter<TestSectionServerModel> rows = new TextRowAdapter<TestSectionServerModel>(new ArrayList<>()) {
        @Override
        protected CharSequence label(TestSectionServerModel item) {
            return item.getName();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // refreshLayout must be assigned before the fetch below, because both listener callbacks
        // call setRefreshing on it.
        refreshLayout = showRefreshList(rows, new SharedCallback(this, 9));
        viewModel.fetchTestSectionList(listener);
    }

    @Override
    public void onLoaded(List<TestSectionServerModel> items) {
        rows.setItems(items);
        // A failed load only stops the spinner, so rows from an earlier success stay on screen.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.setRefreshing(false);
    }
}

/*
 * Lists the recorded Zoom classes by title through the base class's showList. The adapter factory
 * receives the fetched records. Each row's click listener is a ScreenClickRouter holding the row's
 * text bound as a NoNetworkBinding, the record and the code 21.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.AllRecordModel;

import java.util.List;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.network.ApiClient;
import dialogs.NoNetworkBinding;

/** The recorded Zoom classes; a tapped one's picture shows on the whole screen. */
public class ZoomRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter factory receives the fetched records and builds the adapter from them.
        showList(ApiClient.getInstance().getApi().getZoomRecords(), (List<AllRecordModel> records) -> new TextRowAdapter<AllRecordModel>(records) {
            @Override
            protected CharSequence label(AllRecordModel record) {
                return record.getTitle();
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, AllRecordModel record) {
                // A new router is built for each bound row, holding that row's record.
                return new ScreenClickRouter(NoNetworkBinding.bind(holder.text), record, 21);
            }
        });
    }
}

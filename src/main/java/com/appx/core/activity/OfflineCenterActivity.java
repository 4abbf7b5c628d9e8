/*
 * Lists the offline centres by name, and a tapped centre starts OfflineCenterCoursesActivity with
 * its id. The adapter is built only when the request succeeds; until then, and on failure, the
 * list has none.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.OfflineCenterModel;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.TextRowAdapter;
import app.network.ApiClient;

/** The offline centres; a tapped one shows its courses. */
public class OfflineCenterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // The loaded centres are copied into a new ArrayList, so the adapter holds its own list
        // rather than the response's.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getOfflineCenters(), centers -> list.setAdapter(new TextRowAdapter<OfflineCenterModel>(new ArrayList<>(centers)) {
            @Override
            protected CharSequence label(OfflineCenterModel center) {
                return center.getName();
            }

            @Override
            protected void onItemClick(OfflineCenterModel center) {
                // "centerId" is the key OfflineCenterCoursesActivity reads to fetch that centre's
                // courses.
                startActivity(new Intent(OfflineCenterActivity.this, OfflineCenterCoursesActivity.class).putExtra("centerId", center.getId()));
            }
        }), () -> { });
    }
}

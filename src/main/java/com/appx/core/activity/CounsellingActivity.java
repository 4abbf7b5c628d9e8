/*
 * Builds the failure dialog, shows an empty list, and fills it with a CounsellingAdapter when the
 * counselling request succeeds. When the request fails, ApiClient.enqueue runs a ScreenRunnable
 * holding this activity instead.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

import app.click.CounsellingAdapter;
import app.network.ApiClient;
import app.ui.click.ItemCheckoutActivity;

/** The counselling sessions, each bought through the checkout; when they can't be loaded, the failed dialog shows. */
public class CounsellingActivity extends ItemCheckoutActivity {
    public static int initToken;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the request is queued, so it already exists whenever the failure callback
        // runs.
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
        RecyclerView list = showList();
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCounselling(), sessions -> list.setAdapter(new CounsellingAdapter(this, sessions)), new ScreenRunnable(this, 13));
    }
}

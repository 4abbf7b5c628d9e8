/*
 * Lists the quick links in an adapter attached empty and filled when the request succeeds; a
 * failed request leaves it empty. openQuickLink opens one link's address through AppUtils.openLink
 * with this activity.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.model.QuickLinkDataModel;

import app.base.BaseActivity;
import app.click.QuickLinkAdapter;
import app.network.ApiClient;
import app.util.AppUtils;

/** The quick links. */
public class QuickLinksActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuickLinkAdapter links = new QuickLinkAdapter();
        showList().setAdapter(links);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getQuickLinks(), links::setItems, () -> { });
    }

    public void openQuickLink(QuickLinkDataModel link) {
        AppUtils.openLink(link.getLink(), this);
    }
}

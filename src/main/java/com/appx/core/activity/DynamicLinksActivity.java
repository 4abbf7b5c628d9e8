/*
 * Copies each query parameter of the launching intent's data URI into deepLinkData as a string and
 * keeps the base login manager as userHelper. It then posts a ScreenRunnable, so that later work
 * sees both fields set.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;

import app.base.BaseActivity;
import app.base.LoginManager;

/** The launcher: routes a new user to onboarding, a known one home or to a deep link's screen. */
public class DynamicLinksActivity extends BaseActivity {
    public static int initToken;
    public LoginManager userHelper;
    public final Bundle deepLinkData = new Bundle();
    public boolean useExampurStyle;
    public boolean useFolderExplore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userHelper = loginManager;
        Uri link = getIntent().getData();
        if (link != null) {
            // For a repeated name, getQueryParameter gives only the first value: "?id=5&id=6"
            // stores id as "5". A URI without a query adds nothing.
            for (String name : link.getQueryParameterNames()) {
                deepLinkData.putString(name, link.getQueryParameter(name));
            }
        }
        getWindow().getDecorView().post(new ScreenRunnable(this, 14));
    }
}

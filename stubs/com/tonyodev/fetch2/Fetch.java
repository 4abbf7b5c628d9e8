// Stand-in for the Fetch download library (not served): it keeps the network type downloads may
// use, in the preferences that the downloads read.
package com.tonyodev.fetch2;

import android.content.Context;
import android.preference.PreferenceManager;

public class Fetch {
    public static final String NETWORK_TYPE = "DOWNLOAD_NETWORK_TYPE";
    private final Context context;

    public Fetch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setGlobalNetworkType(NetworkType networkType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(NETWORK_TYPE, networkType.name()).apply();
    }

    public NetworkType getNetworkType() {
        return NetworkType.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString(NETWORK_TYPE, NetworkType.ALL.name()));
    }
}

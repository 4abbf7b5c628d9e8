// Stand-in for the Fetch download library (not served): it keeps the network type downloads may
// use, in the preferences that the downloads read; i is the app's name for setting it.
package r9;

import android.content.Context;
import android.preference.PreferenceManager;

public class Fetch {
    public static final String NETWORK_TYPE = "DOWNLOAD_NETWORK_TYPE";
    private final Context context;

    public Fetch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void i(n_2 networkType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(NETWORK_TYPE, networkType.name()).apply();
    }

    public n_2 getNetworkType() {
        return n_2.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString(NETWORK_TYPE, n_2.ALL.name()));
    }
}

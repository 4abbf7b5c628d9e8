// Stand-in for Firebase remote config (not served), under the names the app calls: the fetch
// state kept in preferences (a), its lock (b) and the realtime stream's back-off.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    public static final Date f = new Date(-1L);
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void d(int failedStreams, Date backoffEnd) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", failedStreams).putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}

// Stand-in for Firebase remote config's metadata (not served): the fetch state kept in
// preferences, its lock and the realtime stream's back-off.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);
    public final SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.frcMetadata = preferences;
    }

    public void setRealtimeBackoffMetadata(int failedStreams, Date backoffEnd) {
        synchronized (frcInfoLock) {
            frcMetadata.edit().putInt("num_failed_realtime_streams", failedStreams).putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}

// Stand-in for Firebase remote config's fetcher (not served), under the names the app calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public abstract class ConfigFetchHandler {
    public ConfigMetadataClient h;

    public abstract Task<?> b(Task<?> task, long minimumFetchInterval, Map<String, String> headers);
}

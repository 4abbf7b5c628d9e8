// Stand-in for Firebase remote config's fetcher (not served): the members the app calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public abstract class ConfigFetchHandler {
    public ConfigMetadataClient frcMetadata;

    public abstract Task<?> fetchIfCacheExpiredAndNotThrottled(Task<?> task, long minimumFetchInterval, Map<String, String> headers);
}

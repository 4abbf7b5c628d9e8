// Stand-in for Firebase remote config's realtime stream client (not served): the members the app
// calls.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * Abstract here with no bodies; Firebase's client is a concrete class implementing these methods
 * itself.
 */
public abstract class ConfigRealtimeHttpClient {
    public int httpRetriesRemaining;
    public ConfigMetadataClient metadataClient;

    public interface AutoFetch {
        void listenForNotifications();
    }

    public abstract void setIsHttpConnectionRunning(boolean inProgress);

    public abstract AutoFetch startAutoFetch(HttpURLConnection connection);

    public abstract void closeRealtimeHttpStream(HttpURLConnection connection);

    public abstract boolean isStatusCodeRetryable(int status);

    public abstract void updateBackoffMetadataWithLastFailedStreamConnectionTime(Date retryTime);

    public abstract String parseForbiddenErrorResponseMessage(InputStream errorStream);

    public abstract void propagateErrors(FirebaseRemoteConfigException error);

    public abstract void retryHttpConnectionWhenBackoffEnds();
}

// Stand-in for Firebase remote config's realtime stream client (not served), under the names the
// app calls.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public abstract class ConfigRealtimeHttpClient {
    public int c;
    public ConfigMetadataClient o;

    public interface AutoFetch {
        void c();
    }

    public abstract void i(boolean inProgress);

    public abstract AutoFetch k(HttpURLConnection connection);

    public abstract void b(HttpURLConnection connection);

    public abstract boolean d(int status);

    public abstract void l(Date retryTime);

    public abstract String f(InputStream errorStream);

    public abstract void g(FirebaseRemoteConfigException error);

    public abstract void h();
}

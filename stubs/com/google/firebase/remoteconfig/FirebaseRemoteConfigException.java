// Stand-in for Firebase remote config (not served).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public enum Code {
        CONFIG_UPDATE_STREAM_ERROR
    }

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}

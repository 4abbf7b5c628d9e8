// Stand-in for Firebase remote config (not served): the server's error, with its status.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public final int status;
    public final Code code;

    public FirebaseRemoteConfigServerException(int status, String message, Code code) {
        super(message);
        this.status = status;
        this.code = code;
    }
}

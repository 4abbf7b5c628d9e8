// Stand-in for Firebase's heart-beat consumer marker (Firebase is not served).
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}

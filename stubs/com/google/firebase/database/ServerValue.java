// Stand-in for the Firebase realtime database (an outside service): the value that asks for the
// time of the write.
package com.google.firebase.database;

import java.util.Map;

public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Map.of(".sv", "timestamp");

    private ServerValue() {
    }
}

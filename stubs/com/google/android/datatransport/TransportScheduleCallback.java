// Stand-in for Google's datatransport schedule callback (not served), under the name the app calls.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void a(Exception error);
}

// Stand-in for Google's datatransport schedule callback (not served).
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}

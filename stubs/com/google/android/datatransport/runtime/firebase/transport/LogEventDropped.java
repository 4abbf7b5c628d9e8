// Stand-in for Google's datatransport: why dropped events were dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD
    }
}

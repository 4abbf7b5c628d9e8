// Stand-in for Google's datatransport uploader (its fields are private in the served jar), under
// the names the app calls: its event store and its dropped-event counter.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class Uploader {
    public EventStore c;
    public DroppedEvents i;

    public interface EventStore {
        Iterable<?> T(TransportContext context);

        void C(Iterable<?> events);
    }

    public interface DroppedEvents {
        void g(long count, LogEventDropped.Reason reason, String source);
    }
}

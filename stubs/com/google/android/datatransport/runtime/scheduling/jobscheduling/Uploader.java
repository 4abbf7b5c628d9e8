// Stand-in for Google's datatransport uploader (its fields are private in the served jar): its
// event store and its client health metrics store, which counts dropped events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class Uploader {
    public EventStore eventStore;
    public ClientHealthMetricsStore clientHealthMetricsStore;

    public interface EventStore {
        Iterable<?> loadBatch(TransportContext context);

        void recordSuccess(Iterable<?> events);
    }

    public interface ClientHealthMetricsStore {
        void recordLogEventDropped(long count, LogEventDropped.Reason reason, String source);
    }
}

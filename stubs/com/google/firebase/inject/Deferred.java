// Stand-in for Firebase's deferred dependency (Firebase is not served): its handler.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}

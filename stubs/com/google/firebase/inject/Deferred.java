// Stand-in for Firebase's deferred dependency (Firebase is not served): its handler, under the name the app calls.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void c(Provider<T> provider);
    }
}

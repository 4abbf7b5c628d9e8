// Stand-in for Firebase auth (not served), under the names the app calls.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
    void a(IdTokenListener listener);
}

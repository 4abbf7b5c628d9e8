// Stand-in for Firebase auth (not served): where the database hears of new sign-in tokens.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
    void addIdTokenListener(IdTokenListener listener);
}

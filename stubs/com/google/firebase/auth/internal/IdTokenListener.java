// Stand-in for Firebase auth (not served): what hears of a new sign-in token.
package com.google.firebase.auth.internal;

public interface IdTokenListener {
    void onIdTokenChanged(String token);
}

// Stand-in for Firebase's realtime database (not served): what hears of a new sign-in token.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}

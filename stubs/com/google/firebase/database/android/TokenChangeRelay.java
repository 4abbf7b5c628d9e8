// Stand-in for Firebase's realtime database (not served): hands a new sign-in token to the
// database's listener on its executor.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ExecutorService;

public final class TokenChangeRelay implements IdTokenListener {
    private final ExecutorService executor;
    private final TokenProvider.TokenChangeListener listener;

    public TokenChangeRelay(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onIdTokenChanged(String token) {
        executor.execute(() -> listener.onTokenChange(token));
    }
}

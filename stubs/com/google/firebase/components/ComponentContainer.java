// Stand-in for Firebase's component container (Firebase is not served).
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> T get(Qualified<T> type);

    <T> Set<T> setOf(Class<T> type);
}

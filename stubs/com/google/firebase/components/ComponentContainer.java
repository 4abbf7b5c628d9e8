// Stand-in for Firebase's component container (Firebase is not served), under the names the app calls.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    <T> T a(Class<T> type);

    <T> Provider<T> c(Class<T> type);

    <T> Object e(Qualified<T> type);

    <T> Set<T> f(Class<T> type);
}

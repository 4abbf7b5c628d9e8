// Stand-in for Firebase Performance's registrar (Firebase is not served): no performance monitoring here.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object getPerfEarlyComponent(Qualified<?> executor, ComponentContainer container) {
        return null;
    }
}

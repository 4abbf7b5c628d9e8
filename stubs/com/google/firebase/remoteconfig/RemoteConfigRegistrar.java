// Stand-in for Firebase Remote Config's registrar (Firebase is not served): no remote config here.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object getRemoteConfigComponent(Qualified<?> executor, ComponentContainer container) {
        return null;
    }
}

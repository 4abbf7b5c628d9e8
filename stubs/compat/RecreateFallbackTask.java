// Stand-in for androidx.core's activity recreator internals (package-private there): unregisters the callback.
package compat;

import android.app.Application;

/**
 * When run, unregisters the given callback from the application.
 */
public final class RecreateFallbackTask implements Runnable {
    private final Application application;
    private final ActivityRecreateHelper.ActivityLifecycleCallback callback;

    public RecreateFallbackTask(Application application, ActivityRecreateHelper.ActivityLifecycleCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}

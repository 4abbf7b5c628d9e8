// Stand-in for androidx.core's ActivityRecreator (package-private there): below API 28 it relaunches
// an activity through the platform's hidden ActivityThread; this host is API 35, so no hook is found.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    public static Class<?> reflectedClass;
    public static Method relaunchMethod;
    public static Method primaryHook;
    public static Method alternateHook;
    public static Field tokenField;
    public static Field threadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Always false here; androidx.core's check is true on API 26 and 27.
     */
    public static boolean useRelaunchMethod() {
        return false;
    }

    public static final class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
        /**
         * Ignores the activity and does nothing, unlike androidx.core, which tracks it.
         */
        public ActivityLifecycleCallback(Activity activity) {
        }

        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {}
    }
}

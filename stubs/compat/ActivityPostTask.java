// Stand-in for androidx.core's activity recreator internals (package-private there).
package compat;

public final class ActivityPostTask implements Runnable {
    public ActivityPostTask(ActivityRecreateHelper.ActivityLifecycleCallback callback, Object record) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for the profile installer's background task (not on the class path): there is no
// runtime profile to write on the JVM.
package androidx.activity;

public final class ProfileWriteTask implements Runnable {
    public ProfileWriteTask(Object target, int mode) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for the profile installer's background task (not on the class path): there is no
// runtime profile to write on the JVM.
package androidx.activity;

public final class h_2 implements Runnable {
    public h_2(Object target, int mode) {
    }

    @Override
    public void run() {
    }
}

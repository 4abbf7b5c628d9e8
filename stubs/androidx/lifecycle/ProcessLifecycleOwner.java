// Stand-in for lifecycle-process's ProcessLifecycleOwner (not on the class path): its delayed pause
// and stop of the whole process's lifecycle.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    boolean paused;
    boolean stopped;

    public static void dispatchPauseAndStopIfNeeded(ProcessLifecycleOwner owner) {
        owner.paused = true;
        owner.stopped = true;
    }
}

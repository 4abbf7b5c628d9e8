package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Delivers an already available result for requestCode through the registry when run.
 */
public final class f implements Runnable {
    public final ActivityResultRegistry c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public f(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult resultHolder) {
        this.c = registry;
        this.a = requestCode;
        this.b = resultHolder;
    }

    /**
     * A request code with no key is dropped; with no callback the result is kept until one
     * registers, else the callback of a launched key gets it.
     */
    @Override
    public final void run() {
        this.c.dispatchResult(this.a, this.b.getValue());
    }
}

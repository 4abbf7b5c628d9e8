package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Delivers an already available result for requestCode through the registry when run.
 */
public final class ResultDispatchTask implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult resultHolder;

    public ResultDispatchTask(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult resultHolder) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.resultHolder = resultHolder;
    }

    /**
     * A request code with no key is dropped; with no callback the result is kept until one
     * registers, else the callback of a launched key gets it.
     */
    @Override
    public final void run() {
        this.registry.dispatchResult(this.requestCode, this.resultHolder.getValue());
    }
}

package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.b_2;

import contract.ResultContract;

/**
 * Delivers an already available result for requestCode through the registry when run.
 */
public final class f implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final ResultContract.ImmediateResult b;

    public f(ComponentActivity$b registry, int requestCode, ResultContract.ImmediateResult resultHolder) {
        this.c = registry;
        this.a = requestCode;
        this.b = resultHolder;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.c;
        int requestCode = this.a;
        Object result = this.b.value;
        // A request code with no key in b is dropped.
        String str = (String) registry.b.get(requestCode);
        if (str != null) {
            ActivityResultRegistry.c_2 callbackEntry = (ActivityResultRegistry.c_2) registry.f.get(str);
            // With no callback, the result is kept in g under the key and the key is removed from
            // h.
            if (callbackEntry == null || callbackEntry.a == null) {
                registry.h.remove(str);
                registry.g.put(str, result);
                return;
            }
            b_2 callback = callbackEntry.a;
            // The callback fires only when e.remove(str) is true.
            if (registry.e.remove(str)) {
                callback.a(result);
            }
        }
    }
}

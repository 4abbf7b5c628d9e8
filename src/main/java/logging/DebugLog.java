/*
 * Logs at debug level under tag DebugLog. The format is applied only when arguments exist, so a
 * lone "%" logs as is.
 */
package logging;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String format, Object... args) {
        Log.d("DebugLog", args.length == 0 ? format : String.format(format, args));
    }
}

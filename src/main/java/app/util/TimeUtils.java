package app.util;

import android.content.Context;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** A grid's spacing in pixels: extra dp beyond the standard 8dp. */
    public static int getSpacing(Context context, int extraDp) {
        return Math.round((8 + extraDp) * context.getResources().getDisplayMetrics().density);
    }
}

package app.util;

import android.content.Context;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The time of day of a moment, as "05:30 PM". */
    public static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.ENGLISH).format(new java.util.Date(millis));
    }

    /** A grid's spacing in pixels: extra dp beyond the standard 8dp. */
    public static int getSpacing(Context context, int extraDp) {
        return Math.round((8 + extraDp) * context.getResources().getDisplayMetrics().density);
    }
}

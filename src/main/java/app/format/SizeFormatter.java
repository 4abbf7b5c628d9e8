package app.format;

import java.util.Locale;

public final class SizeFormatter {
    private SizeFormatter() {
    }

    /** A byte count as whole kilobytes ("512K"), or as megabytes from one megabyte on ("2.5M"). */
    public static String formatSize(long bytes) {
        return bytes < 1 << 20 ? bytes / 1024 + "K" : String.format(Locale.US, "%.1fM", bytes / (float) (1 << 20));
    }
}

package app.util;

import java.util.Arrays;
import java.util.List;

import config.AppConfig;

public final class AppUtils {
    private AppUtils() {
    }

    public static AppConfig getAppConfig() {
        return AppConfig.INSTANCE;
    }

    /** Playback speeds offered by the players' speed spinners. */
    public static List<String> getSpinnerItems() {
        return Arrays.asList("1x", "0.5x", "0.75x", "1.25x", "1.5x", "2x");
    }
}

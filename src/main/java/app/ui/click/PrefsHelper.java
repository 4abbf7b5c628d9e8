package app.ui.click;

import android.content.SharedPreferences;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

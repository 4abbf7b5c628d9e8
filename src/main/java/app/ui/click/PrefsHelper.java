/*
 * Two static shortcuts. One inflates a layout using the inflater of parent's context, into root,
 * attaching only when attach is true. The other writes a single string preference with apply(),
 * whose disk write is asynchronous.
 */
package app.ui.click;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

package app.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ConfigHelper {
    private ConfigHelper() {
    }

    /** Shows fragment in the given container of the activity that context is. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }
}

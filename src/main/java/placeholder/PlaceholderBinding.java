/*
 * Hands back a bare View made from the inflater's context, ignoring parent, so callers get an
 * empty root through getRoot.
 */
package placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** An empty row. */
public final class PlaceholderBinding {
    private final View root;

    private PlaceholderBinding(View root) {
        this.root = root;
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PlaceholderBinding(new View(inflater.getContext()));
    }

    public View getRoot() {
        return root;
    }
}

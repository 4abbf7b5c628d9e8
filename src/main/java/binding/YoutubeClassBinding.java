/*
 * Holds the root view of one row. bind only wraps the given view without looking up any children,
 * and getRoot returns it unchanged.
 */
package binding;

import android.view.View;

/** A row of the YouTube class exams. */
public final class YoutubeClassBinding {
    private final View root;

    private YoutubeClassBinding(View root) {
        this.root = root;
    }

    public static YoutubeClassBinding bind(View root) {
        return new YoutubeClassBinding(root);
    }

    public View getRoot() {
        return root;
    }
}

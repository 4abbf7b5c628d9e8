/*
 * Wraps a testimonial card's root view and hands it back through getRoot; no child views are
 * looked up.
 */
package app.ui.binding;

import android.view.View;

/** A testimonial card. */
public final class TestimonialViewHolder {
    private final View root;

    public TestimonialViewHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}

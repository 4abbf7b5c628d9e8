/*
 * Pairs a row's root LinearLayout with its single label TextView, stored as given, and records in
 * layoutType which layout variant produced them.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final TextView labelView;
    public final LinearLayout rootLayout;

    public ItemRowBinding(LinearLayout linearLayout, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = linearLayout;
        this.labelView = textView;
    }
}

/*
 * Bundles a list row's root LinearLayout, its RecyclerView and a TextView kept as emptyView, each
 * stored as passed, while layoutType marks the layout variant.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRowBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final TextView emptyView;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerRowBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = linearLayout;
        this.emptyView = textView;
        this.recyclerView = recyclerView;
    }
}

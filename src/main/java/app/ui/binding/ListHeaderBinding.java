/*
 * Holds a LinearLayout root, a RecyclerView and a DialogBindingFactory for a list layout. Two
 * constructors take the same three parts in different argument orders: the one with an explicit
 * layoutType lets the caller choose the variant, and the other always records 1.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dialog.DialogBindingFactory;

public final class ListHeaderBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final RecyclerView listView;
    public final LinearLayout rootLayout;
    public final DialogBindingFactory dialogBindingFactory;

    public ListHeaderBinding(LinearLayout linearLayout, DialogBindingFactory dialogBindingFactory, RecyclerView recyclerView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = linearLayout;
        this.dialogBindingFactory = dialogBindingFactory;
        this.listView = recyclerView;
    }

    /**
     * All branches return rootLayout, so the result is the same for every layoutType.
     */
    public final LinearLayout getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Here the RecyclerView comes second, before the DialogBindingFactory, which is the reverse of
     * the other constructor.
     */
    public ListHeaderBinding(LinearLayout linearLayout, RecyclerView recyclerView, DialogBindingFactory dialogBindingFactory) {
        this.layoutType = 1;
        this.rootLayout = linearLayout;
        this.listView = recyclerView;
        this.dialogBindingFactory = dialogBindingFactory;
    }
}

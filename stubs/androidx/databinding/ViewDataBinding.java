// Stand-in for ViewDataBinding of androidx's data-binding runtime, which the registry does not
// serve: the members the app's binding classes call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected ViewDataBinding(View root) {
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings at once: there is no frame callback to wait for here. */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** No observers listen to a binding's variables here. */
    public void notifyChange() {
    }

    /**
     * The root goes to index 0, a view tagged "binding_N" to index N, and a view whose id the map
     * names to the index the map gives.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewIds) {
        Object[] views = new Object[count];
        views[0] = root;
        mapChildren(root, views, viewIds);
        return views;
    }

    private static void mapChildren(View view, Object[] views, SparseIntArray viewIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            int index = tag instanceof String && ((String) tag).startsWith("binding_")
                    ? Integer.parseInt(((String) tag).substring(8)) : viewIds.get(child.getId(), -1);
            if (index >= 0) {
                views[index] = child;
            }
            mapChildren(child, views, viewIds);
        }
    }
}

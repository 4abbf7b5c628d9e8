/*
 * Wraps a view that is already inflated and looks up its no_data_text TextView once, in bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

/** The "no data" part of a list screen: its message. */
public final class NoDataBinding {
    private final View root;
    public final TextView noDataText;

    private NoDataBinding(View root, TextView noDataText) {
        this.root = root;
        this.noDataText = noDataText;
    }

    public static NoDataBinding bind(View root) {
        // findViewById returns null when root has no no_data_text view, and noDataText is then
        // null.
        return new NoDataBinding(root, root.findViewById(R.id.no_data_text));
    }

    public View getRoot() {
        return root;
    }
}

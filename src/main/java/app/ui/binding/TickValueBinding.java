/*
 * Binds a row made of a tick ImageView and a value TextView under a LinearLayout root. bind looks
 * up both children by id in an inflated view and throws if either one is missing, while the
 * constructor can also be called directly with a chosen layoutType.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

public final class TickValueBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final LinearLayout rootView;
    public final ImageView tick;
    public final TextView value;

    public TickValueBinding(LinearLayout rootView, ImageView tick, TextView value_, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.tick = tick;
        this.value = value_;
    }

    /**
     * Every branch returns rootView, whatever the layoutType.
     */
    public final LinearLayout getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Bindings made here always get layoutType 2, and rootView must be a LinearLayout or the cast
     * fails.
     */
    public static TickValueBinding bind(View rootView) {
        int id = R.id.tick;
        ImageView tick = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (tick != null) {
            int id2 = R.id.value;
            TextView value_ = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (value_ != null) {
                return new TickValueBinding((LinearLayout) rootView, tick, value_, 2);
            }
            // Reached only when tick was found but value was not, so the error names the value id;
            // when tick is missing, id still holds R.id.tick.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

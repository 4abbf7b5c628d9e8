/*
 * Inflates the text_item row and finds its text view once, so callers reach the root and the text
 * without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

/** An installment row (text_item). */
public final class InstallmentItemBinding {
    public final View rootView;
    public final TextView text;

    private InstallmentItemBinding(View rootView) {
        this.rootView = rootView;
        text = rootView.findViewById(R.id.text);
    }

    public static InstallmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params; the caller must add the
        // returned root itself.
        return new InstallmentItemBinding(inflater.inflate(R.layout.text_item, parent, false));
    }

    public View getRoot() {
        return rootView;
    }
}

/*
 * Pairs a root view with a text view. bind passes the one TextView for both, so rootView and
 * textView are the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding {
    public final View rootView;
    public final View textView;

    /**
     * Private, which makes bind the only way to build an instance.
     */
    private TextItemBinding(View rootView, View textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /** A binding whose root is the text itself. */
    public static TextItemBinding bind(TextView text) {
        return new TextItemBinding(text, text);
    }

    public View getRoot() {
        return rootView;
    }
}

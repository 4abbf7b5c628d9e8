package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

public final class TextItemBinding {
    public final View rootView;
    public final View textView;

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

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.text_item, parent, false);
        return new TextItemBinding(root, root.findViewById(R.id.text));
    }
}

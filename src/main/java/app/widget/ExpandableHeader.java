/*
 * Wraps one inflated expandable_header row. Its text and icon views are looked up once in the
 * constructor and kept in fields. Instances come only from inflate, which never attaches the row
 * to parent, so the caller adds getView's result itself.
 */
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

/** A row header (expandable_header): a text and an icon at its end. */
public final class ExpandableHeader {
    private final View rootView;
    public final TextView textView;
    public final ImageView iconView;

    private ExpandableHeader(View rootView) {
        this.rootView = rootView;
        textView = rootView.findViewById(R.id.text);
        iconView = rootView.findViewById(R.id.icon);
    }

    public static ExpandableHeader inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ExpandableHeader(inflater.inflate(R.layout.expandable_header, parent, false));
    }

    public View getView() {
        return rootView;
    }
}

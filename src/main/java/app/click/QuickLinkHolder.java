package app.click;

import android.content.Context;
import android.widget.TextView;

/** A quick link's row, on the quick links screen that opens it. */
public class QuickLinkHolder extends TextRowAdapter.RowHolder {
    public final Context context;

    public QuickLinkHolder(TextView text) {
        super(text);
        this.context = text.getContext();
    }
}

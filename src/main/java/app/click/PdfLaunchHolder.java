package app.click;

import android.content.Context;
import android.widget.TextView;

/** A row that opens its PDF. */
public class PdfLaunchHolder extends TextRowAdapter.RowHolder {
    public final Context context;

    public PdfLaunchHolder(TextView text) {
        super(text);
        this.context = text.getContext();
    }
}

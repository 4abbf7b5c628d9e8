package app.click;

import android.content.Context;
import android.widget.TextView;

/** A test's PDF row; isPurchased is the test series' ("1" bought). */
public class TestTitleHolder extends TextRowAdapter.RowHolder {
    public final Context context;
    public final String isPurchased;

    public TestTitleHolder(TextView text, String isPurchased) {
        super(text);
        this.context = text.getContext();
        this.isPurchased = isPurchased;
    }
}

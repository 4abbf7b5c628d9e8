package app.click;

import android.content.Context;
import android.widget.TextView;

import com.appx.core.activity.MockTestPDFActivity;

/** A test section's row; the listener keeps which sections are chosen. */
public class TestSectionHolder extends TextRowAdapter.RowHolder {
    public final Context context;
    public final MockTestPDFActivity listener;

    public TestSectionHolder(TextView text, MockTestPDFActivity listener) {
        super(text);
        this.context = text.getContext();
        this.listener = listener;
    }
}

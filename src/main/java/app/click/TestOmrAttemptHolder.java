/*
 * A text row holder that carries the MockTestPDFActivity as its listener, alongside the TextView
 * given to RowHolder.
 */
package app.click;

import android.widget.TextView;

import com.appx.core.activity.MockTestPDFActivity;

/** An OMR test attempt's row. */
public class TestOmrAttemptHolder extends TextRowAdapter.RowHolder {
    public final MockTestPDFActivity listener;

    public TestOmrAttemptHolder(TextView text, MockTestPDFActivity listener) {
        super(text);
        this.listener = listener;
    }
}

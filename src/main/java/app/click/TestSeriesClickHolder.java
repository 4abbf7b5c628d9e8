package app.click;

import android.widget.TextView;

import com.appx.core.activity.MockTestPDFActivity;

/** The test series' share row; with dynamic links it shares a link that opens the series. */
public class TestSeriesClickHolder extends TextRowAdapter.RowHolder {
    public final boolean dynamicLinkEnabled;
    public final MockTestPDFActivity listener;

    public TestSeriesClickHolder(TextView text, boolean dynamicLinkEnabled, MockTestPDFActivity listener) {
        super(text);
        this.dynamicLinkEnabled = dynamicLinkEnabled;
        this.listener = listener;
    }
}

package app.click;

import android.content.Context;
import android.widget.TextView;

import com.appx.core.activity.MockTestPDFActivity;

/** A test series row whose listener opens it; isPurchased is the series' ("1" bought). */
public class TestSubjectiveHolder extends TextRowAdapter.RowHolder {
    public final Context context;
    public final String isPurchased;
    public final MockTestPDFActivity listener;

    public TestSubjectiveHolder(TextView text, String isPurchased, MockTestPDFActivity listener) {
        super(text);
        this.context = text.getContext();
        this.isPurchased = isPurchased;
        this.listener = listener;
    }
}

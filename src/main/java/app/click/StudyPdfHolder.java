package app.click;

import android.content.Context;
import android.widget.TextView;

/** A study material row that opens its PDF. */
public class StudyPdfHolder extends TextRowAdapter.RowHolder {
    public final Context context;

    public StudyPdfHolder(TextView text) {
        super(text);
        this.context = text.getContext();
    }
}

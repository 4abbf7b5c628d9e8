package app.click;

import android.app.Activity;
import android.widget.TextView;

/** A job alert's row; its type (1 vacancy, 2 result, 3 admit card) words the shared text. */
public class JobNotificationHolder extends TextRowAdapter.RowHolder {
    public final Activity activity;
    public final int type;

    public JobNotificationHolder(TextView text, Activity activity, int type) {
        super(text);
        this.activity = activity;
        this.type = type;
    }
}

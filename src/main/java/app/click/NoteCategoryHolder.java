package app.click;

import android.widget.TextView;

import com.appx.core.activity.NoteActivity;

/** A note category's row; the notes screen opens a tapped category. */
public class NoteCategoryHolder extends TextRowAdapter.RowHolder {
    public final NoteActivity listener;

    public NoteCategoryHolder(TextView text, NoteActivity listener) {
        super(text);
        this.listener = listener;
    }
}

package app.click;

import android.widget.TextView;

import com.appx.core.activity.CustomExoPlayerActivity;

/** A video quality's row; the player plays a tapped quality. */
public class HlsQualityHolder extends TextRowAdapter.RowHolder {
    public final CustomExoPlayerActivity listener;

    public HlsQualityHolder(TextView text, CustomExoPlayerActivity listener) {
        super(text);
        this.listener = listener;
    }
}

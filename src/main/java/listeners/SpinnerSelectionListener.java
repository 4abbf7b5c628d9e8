/*
 * Parses the chosen speed label and applies it to the activity's player as its playback speed.
 */
package listeners;

import com.appx.core.activity.Exo2Activity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

/** Sets the player's speed to the chosen item, such as "1.5x". */
public class SpinnerSelectionListener implements MaterialSpinner.OnItemSelectedListener<String> {
    private final List<String> items;
    private final Exo2Activity activity;

    public SpinnerSelectionListener(List<String> items, Exo2Activity activity, int mode) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // The label is read from the stored list by position, not from item. Removing every "x"
        // turns "1.5x" into 1.5f, and a label that still doesn't parse throws
        // NumberFormatException.
        float speed = Float.parseFloat(items.get(position).replace("x", ""));
        activity.player.setPlaybackParameters(new PlaybackParameters(speed));
    }
}

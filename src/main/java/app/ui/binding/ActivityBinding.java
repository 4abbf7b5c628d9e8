/*
 * Inflates activity_exo2 and finds its player view and speed spinner once. play then makes the
 * layout the activity's content, attaches a fresh ExoPlayer and fills the spinner with speeds
 * whose selection goes to a CallbackDispatcher. Each call to play builds a new player, which the
 * caller receives and must release.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.click.CallbackDispatcher;
import app.ui.click.CallbackOwner;
import app.util.AppUtils;

/** A player screen: player and speed spinner. */
public final class ActivityBinding {
    public final View rootView;
    public final View playerView;
    public final View spinner;

    private ActivityBinding(View rootView) {
        this.rootView = rootView;
        // Both fields are typed View, so play casts them, and it throws ClassCastException if
        // these ids name other kinds of views.
        this.playerView = rootView.findViewById(R.id.player_view);
        this.spinner = rootView.findViewById(R.id.spinner);
    }

    /** Shows this as activity's screen, with a new player and the speeds that kind of dispatcher sets. */
    public <A extends AppCompatActivity & CallbackOwner> ExoPlayer play(A activity, int kind) {
        activity.setContentView(rootView);
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        ((PlayerView) playerView).setPlayer(player);
        // The same list goes to the spinner and the dispatcher, so both work from identical
        // entries.
        List<String> speeds = AppUtils.getSpinnerItems();
        ((MaterialSpinner) spinner).setItems(speeds);
        ((MaterialSpinner) spinner).setOnItemSelectedListener(new CallbackDispatcher(activity, speeds, kind));
        return player;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding(inflater.inflate(R.layout.activity_exo2, null));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.wsmmyu.njreri.R;

/** The offline player screen: player and speed spinner. */
public final class ActivityBinding {
    public final View rootView;
    public final View playerView;
    public final View spinner;

    private ActivityBinding(View rootView) {
        this.rootView = rootView;
        this.playerView = rootView.findViewById(R.id.player_view);
        this.spinner = rootView.findViewById(R.id.spinner);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding(inflater.inflate(R.layout.activity_exo2, null));
    }
}

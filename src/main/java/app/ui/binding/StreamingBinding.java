/*
 * Inflates activity_streaming straight into the activity's content view, on top of what is already
 * there. Three of its views are kept in a nested PlayerLayout holder.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wsmmyu.njreri.R;

/** The stream screen's loader and seek icons, laid over its player. */
public final class StreamingBinding {
    public final PlayerLayout playerLayout;

    public StreamingBinding(Activity activity) {
        // With attachToRoot true, inflate returns the content parent, not the overlay's own root.
        // The lookups below therefore search the whole content tree, including the screen's own
        // layout.
        View overlay = LayoutInflater.from(activity).inflate(R.layout.activity_streaming, (ViewGroup) activity.findViewById(android.R.id.content), true);
        playerLayout = new PlayerLayout(overlay.findViewById(R.id.loading_layout), overlay.findViewById(R.id.start_icon),
                overlay.findViewById(R.id.end_icon));
    }

    /**
     * An immutable holder of the loader view and the start and end icons.
     */
    public static final class PlayerLayout {
        public final View loadingLayout;
        public final View startIcon;
        public final View endIcon;

        /**
         * Package-private, so only code in this package builds a PlayerLayout.
         */
        PlayerLayout(View loadingLayout, View startIcon, View endIcon) {
            this.loadingLayout = loadingLayout;
            this.startIcon = startIcon;
            this.endIcon = endIcon;
        }
    }
}

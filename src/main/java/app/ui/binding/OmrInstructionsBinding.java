/*
 * Inflates activity_action and finds its list text and action button once, exposing them as the
 * instructions and start button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

/** An OMR test's instructions and its start button. */
public final class OmrInstructionsBinding {
    private final View rootView;
    public final TextView instructions;
    public final Button startButton;

    private OmrInstructionsBinding(View rootView) {
        this.rootView = rootView;
        instructions = rootView.findViewById(R.id.list_text);
        startButton = rootView.findViewById(R.id.action_button);
    }

    public static OmrInstructionsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout params are not applied until the
        // caller places the view somewhere.
        return new OmrInstructionsBinding(inflater.inflate(R.layout.activity_action, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}

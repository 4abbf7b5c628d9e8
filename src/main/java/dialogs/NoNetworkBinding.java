package dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/** The request-a-demo dialog (dialog_request_demo): a phone number, cancel and submit; or a "no network" part, or a list row. */
public final class NoNetworkBinding {
    public final View rootView;
    public final Button cancelButton;
    public final EditText numberInput;
    public final Button submitButton;

    public NoNetworkBinding(View rootView, Button cancelButton, EditText numberInput, Button submitButton, int variant) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.numberInput = numberInput;
        this.submitButton = submitButton;
    }

    /** The "no network" part of a list screen, which has no buttons. */
    public static NoNetworkBinding bind(View root) {
        return new NoNetworkBinding(root, null, null, null, 1);
    }

    public View getRoot() {
        return rootView;
    }

    /** A list row bound as a whole: the row is the item. */
    public View getItemLayout() {
        return rootView;
    }

    public View getImageLayout() {
        return rootView;
    }
}

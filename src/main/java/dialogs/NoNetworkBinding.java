package dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The request-a-demo dialog (dialog_request_demo): a phone number, cancel and submit; or a "no network" part. */
public final class NoNetworkBinding {
    public final LinearLayout rootView;
    public final Button cancelButton;
    public final EditText numberInput;
    public final Button submitButton;

    public NoNetworkBinding(LinearLayout rootView, Button cancelButton, EditText numberInput, Button submitButton, int variant) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.numberInput = numberInput;
        this.submitButton = submitButton;
    }

    /** The "no network" part of a list screen, which has no buttons. */
    public static NoNetworkBinding bind(View root) {
        return new NoNetworkBinding((LinearLayout) root, null, null, null, 1);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}

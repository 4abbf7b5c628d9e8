/*
 * Holds the OTP dialog's views, passed in already found and stored unchanged; the root is both a
 * public field and the value of getRoot.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

/** The OTP dialog (dialog_otp_check). */
public final class OtpDialogBinding {
    public final LinearLayout rootView;
    public final TextView cancelButton;
    public final LinearLayout blockDateLayout;
    public final TextView submitButton;
    public final OtpTextView otpView;
    public final TextView timer;
    public final TextView messageText;

    /**
     * Each argument fills the field of the same name. The four TextView parameters share a type,
     * so swapped arguments compile without error.
     */
    public OtpDialogBinding(LinearLayout rootView, TextView cancelButton, LinearLayout blockDateLayout, TextView submitButton,
                            OtpTextView otpView, TextView timer, TextView messageText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.blockDateLayout = blockDateLayout;
        this.submitButton = submitButton;
        this.otpView = otpView;
        this.timer = timer;
        this.messageText = messageText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}

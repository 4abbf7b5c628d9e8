package app.checkout;

import androidx.fragment.app.FragmentActivity;

import app.ui.listener.PaymentFlowListener;

/** The screen and payment flow that a Google Play purchase would report to. */
public class PlayBillingHelper {
    public final FragmentActivity activity;
    public final PaymentFlowListener listener;

    public PlayBillingHelper(FragmentActivity activity, PaymentFlowListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}

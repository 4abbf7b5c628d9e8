package app.checkout;

import androidx.fragment.app.FragmentActivity;

import app.payment.DiscountListener2;

/** The screen and payment flow that a Google Play purchase would report to. */
public class PlayBillingHelper {
    public final FragmentActivity activity;
    public final DiscountListener2 listener;

    public PlayBillingHelper(FragmentActivity activity, DiscountListener2 listener) {
        this.activity = activity;
        this.listener = listener;
    }
}

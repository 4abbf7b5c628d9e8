package listeners;

import android.view.View;

import app.ui.click.CheckoutActivity;

/** "Apply coupon" on a payment sheet: shows the coupon field in its place. */
public class CouponApplyClickListener implements View.OnClickListener {
    private final CheckoutActivity activity;

    public CouponApplyClickListener(CheckoutActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyCoupon.setVisibility(View.GONE);
        activity.couponLayout.setVisibility(View.VISIBLE);
    }
}

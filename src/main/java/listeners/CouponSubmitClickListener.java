/*
 * On click, sends the typed coupon text and the course id to getCoupons through ApiClient.enqueue.
 * An empty reply shows an invalid-coupon message, and a failed call shows the no-internet string.
 * Every message goes to the activity's coupon message views.
 */
package listeners;

import android.view.View;

import com.wsmmyu.njreri.R;

import app.network.ApiClient;
import app.ui.click.CheckoutActivity;

/** Submits the coupon of a payment sheet: the backend's discount is kept for the payment, and the sheet says so. */
public class CouponSubmitClickListener implements View.OnClickListener {
    private final CheckoutActivity activity;
    private final int courseId;

    public CouponSubmitClickListener(CheckoutActivity activity, int itemType, int courseId, int mode) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void onClick(View v) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCoupons(activity.couponText.getText().toString(), String.valueOf(courseId)), coupons -> {
            if (coupons.isEmpty()) {
                showMessage("Invalid coupon");
            } else {
                // Only the first coupon counts when several come back, and apply() writes the
                // preference asynchronously. For example, a discount of "20" is stored as is and
                // shown as "Coupon applied: 20% off".
                activity.sharedPreferences.edit().putString("APPLIED_DISCOUNT", coupons.get(0).getDiscount()).apply();
                showMessage("Coupon applied: " + coupons.get(0).getDiscount() + "% off");
            }
        }, () -> showMessage(activity.getString(R.string.no_internet_)));
    }

    private void showMessage(String message) {
        activity.couponMessageLayout.setVisibility(View.VISIBLE);
        activity.couponMessage.setText(message);
    }
}

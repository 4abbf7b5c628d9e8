/*
 * Receives a chosen discount; handling a dismissed payment is optional and does nothing by
 * default.
 */
package app.payment;

import com.appx.core.model.DiscountModel;

public interface DiscountListener2 {
    void applyDiscount(DiscountModel discount);

    default void onPaymentDismissed() {
    }
}

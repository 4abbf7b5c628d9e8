/*
 * Two independent actions for a custom order: handing it to the checkout activity for payment, and
 * checking a coupon code for an item.
 */
package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CustomOrderModel;

import java.util.function.Consumer;

import app.network.ApiClient;
import app.payment.DiscountListener2;
import app.ui.click.CheckoutActivity;

/** Checks a coupon with the backend, and pays an order. */
public class CustomPaymentViewModel extends ViewModel {
    /**
     * The activity must be a CheckoutActivity, or the cast throws; the price and both selection
     * flags are parsed from strings, so non-numeric text throws.
     */
    public void initiatePayment(Activity activity, CustomOrderModel order) {
        ((CheckoutActivity) activity).startPayment(activity, order.getItemId(), order.getItemType(), order.getItemName(),
                Double.parseDouble(order.getPrice()), Integer.parseInt(order.isStudyMaterialSelected()),
                Integer.parseInt(order.isBookSelected()));
    }

    public void applyCoupon(String code, String itemId, Consumer<String> toast, DiscountListener2 listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCoupons(code, itemId), coupons -> {
            // An empty coupon list and a failed request show the same toast; otherwise only the
            // first coupon returned is applied.
            if (coupons.isEmpty()) {
                toast.accept("Invalid coupon");
            } else {
                listener.applyDiscount(coupons.get(0));
            }
        }, () -> toast.accept("Invalid coupon"));
    }
}

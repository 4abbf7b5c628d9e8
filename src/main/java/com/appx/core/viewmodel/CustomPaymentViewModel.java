package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import app.payment.DiscountListener2;
import app.ui.listener.PaymentFlowListener;

/** Checks a coupon with the backend. */
public class CustomPaymentViewModel extends ViewModel {
    public void applyCoupon(String code, String itemId, PaymentFlowListener flow, DiscountListener2 listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCoupons(code, itemId), coupons -> {
            if (coupons.isEmpty()) {
                flow.showToast("Invalid coupon");
            } else {
                listener.applyDiscount(coupons.get(0));
            }
        }, () -> flow.showToast("Invalid coupon"));
    }
}

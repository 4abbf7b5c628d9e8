package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.function.Consumer;

import app.network.ApiClient;
import app.payment.DiscountListener2;

/** Checks a coupon with the backend. */
public class CustomPaymentViewModel extends ViewModel {
    public void applyCoupon(String code, String itemId, Consumer<String> toast, DiscountListener2 listener) {
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCoupons(code, itemId), coupons -> {
            if (coupons.isEmpty()) {
                toast.accept("Invalid coupon");
            } else {
                listener.applyDiscount(coupons.get(0));
            }
        }, () -> toast.accept("Invalid coupon"));
    }
}

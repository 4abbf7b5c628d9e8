// Stand-in for Razorpay's checkout (a billing service, not rebuilt): it takes no payment and
// answers the opening activity that the payment was cancelled. Only a test's own call to
// answerPaidForTest makes the next checkout answer paid.
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    private static String testPaymentId;

    public static void answerPaidForTest(String paymentId) {
        testPaymentId = paymentId;
    }

    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultListener listener = (PaymentResultListener) activity;
        String paymentId = testPaymentId;
        testPaymentId = null;
        activity.getWindow().getDecorView().post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
            }
        });
    }
}

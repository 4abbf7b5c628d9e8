// Stand-in for Razorpay's payment result callback (a billing service, not rebuilt).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}

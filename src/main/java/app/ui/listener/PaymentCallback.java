package app.ui.listener;

/** The screen that takes a payment: it gets the order the backend made for it. */
public interface PaymentCallback {
    void onChecksumGenerated(String orderId);
}

package app.ui.listener;

import com.appx.core.model.DialogPaymentModel;

/** A screen's side of the checkout: it starts the payment and shows its progress and outcome. */
public interface PaymentFlowListener {
    void startCoursePayment();

    /** Pays for what the checkout sheet shows. */
    default void startPayment(DialogPaymentModel model) {
        startCoursePayment();
    }

    void generatePaymentChecksum();

    default void showMessage(String message) {
    }

    void showToast(String message);

    void showProgress();

    default void dismissProgress() {
    }

    default void showOtpDialog() {
    }

    default void dismissOtpDialog() {
    }

    default void onPaymentSuccess() {
    }

    default void onPaymentIgnored() {
    }

    default void close() {
    }

    default void onSkipped() {
    }
}

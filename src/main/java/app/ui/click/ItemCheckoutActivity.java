/*
 * Runs a checkout for one item described by the binding's DialogPaymentModel. Starting the
 * payment, generating the checksum and showing the price all take the amount from price(), which
 * passes the model's price through discountViewModel.getTransactionPrice. onCreate builds the
 * PlayBillingHelper with this activity as both arguments. paymentsBinding must be assigned before
 * any payment call or applyDiscount runs, or these methods fail on a null binding.
 */
package app.ui.click;

import android.os.Bundle;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import app.checkout.PlayBillingHelper;
import app.payment.DiscountListener2;
import app.ui.binding.PaymentsBinding;
import app.ui.listener.PaymentFlowListener;

/** A screen that sells its items through the checkout sheet, a coupon's discount taken off the price. */
public class ItemCheckoutActivity extends CheckoutActivity implements PaymentFlowListener, DiscountListener2 {
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public final CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playBillingHelper = new PlayBillingHelper(this, this);
    }

    private String price() {
        return discountViewModel.getTransactionPrice(paymentsBinding.model.price);
    }

    @Override
    public void startCoursePayment() {
        DialogPaymentModel model = paymentsBinding.model;
        // A non-numeric itemId throws NumberFormatException here, before any payment is started.
        initiatePayment(Integer.parseInt(model.itemId), model.purchaseType.getKey(), model.itemName, price(), 0, 0);
    }

    @Override
    public void generatePaymentChecksum() {
        DialogPaymentModel model = paymentsBinding.model;
        discountViewModel.generateChecksum(this, this, price(), Integer.parseInt(model.itemId), model.purchaseType.getKey(), 0, 0, 0);
    }

    @Override
    public void applyDiscount(DiscountModel discount) {
        // The discount is stored under APPLIED_DISCOUNT first; apply() updates the in-memory
        // preferences at once. The label is then rebuilt from price() with a rupee prefix.
        sharedPreferences.edit().putString("APPLIED_DISCOUNT", discount.getDiscount()).apply();
        paymentsBinding.price.setText("₹ " + price());
    }
}

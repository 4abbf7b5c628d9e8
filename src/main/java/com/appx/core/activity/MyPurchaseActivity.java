/*
 * Shows the user's purchased courses and test series as two pages and routes payment callbacks
 * into the inherited checkout flow. onCreate builds the payment view model and the billing helper
 * before the pages exist, so both are ready when a page starts a payment. The courses page is one
 * fragment instance held in a field, so discounts reported to this activity reach the page the
 * user sees.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ScreenRunnable;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.wsmmyu.njreri.R;

import app.checkout.PlayBillingHelper;
import app.course.ui.MyTestSeriesListFragment;
import app.course.ui.PagesFragment;
import app.course.ui.PurchaseFragment;
import app.payment.DiscountListener2;
import app.ui.binding.PaymentsBinding;
import app.ui.click.CheckoutActivity;
import app.ui.listener.PaymentFlowListener;

/** The user's purchases and test series; a bought course's validity can be extended here. */
public class MyPurchaseActivity extends CheckoutActivity implements PaymentFlowListener, DiscountListener2 {
    public Dialog dialog;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper paymentDialog;
    public CustomPaymentViewModel paymentViewModel;
    /**
     * Created with the activity and returned by the courses page factory, so applyDiscount always
     * reaches the same fragment that is on screen.
     */
    private final PurchaseFragment purchases = new PurchaseFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        paymentDialog = new PlayBillingHelper(this, this);
        showFragment(new PagesFragment(null).page(getString(R.string.courses), () -> purchases)
                .page(getString(R.string.test_series), MyTestSeriesListFragment::new));
        // Set before the runnable is posted, and a posted runnable runs only after onCreate
        // returns, so the dialog field is filled by the time it runs.
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new ScreenRunnable(this, 19));
    }

    @Override
    public void startPayment(DialogPaymentModel model) {
        // itemId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException; both trailing arguments are zero for every payment started here.
        initiatePayment(Integer.parseInt(model.itemId), model.purchaseType.getKey(), model.itemName, model.price, 0, 0);
    }

    @Override
    public void startCoursePayment() {
    }

    /** An extension is paid without an order of its own. */
    @Override
    public void generatePaymentChecksum() {
    }

    @Override
    public void applyDiscount(DiscountModel discount) {
        // Hands the discount to the purchases page together with the current payment binding.
        purchases.applyDiscount(paymentsBinding, discount);
    }
}

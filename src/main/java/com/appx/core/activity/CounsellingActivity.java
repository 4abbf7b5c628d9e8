package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.wsmmyu.njreri.R;

import app.checkout.PlayBillingHelper;
import app.click.CounsellingAdapter;
import app.network.ApiClient;
import app.payment.DiscountListener2;
import app.ui.binding.PaymentsBinding;
import app.ui.click.CheckoutActivity;
import app.ui.listener.PaymentFlowListener;

/** The counselling sessions, each bought through the checkout; when they can't be loaded, the failed dialog shows. */
public class CounsellingActivity extends CheckoutActivity implements PaymentFlowListener, DiscountListener2 {
    public static int initToken;
    public Dialog failedDialog;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public final CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playBillingHelper = new PlayBillingHelper(this, this);
        failedDialog = messageDialog(getString(R.string.something_went_wrong));
        RecyclerView list = showList();
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCounselling(), sessions -> list.setAdapter(new CounsellingAdapter(this, sessions)), new d_2(this, 13));
    }

    private String price() {
        return discountViewModel.getTransactionPrice(paymentsBinding.model.price);
    }

    @Override
    public void startCoursePayment() {
        DialogPaymentModel model = paymentsBinding.model;
        initiatePayment(Integer.parseInt(model.itemId), PurchaseType.Counselling.getKey(), model.itemName, price(), 0, 0);
    }

    @Override
    public void generatePaymentChecksum() {
        discountViewModel.generateChecksum(this, this, price(), Integer.parseInt(paymentsBinding.model.itemId), PurchaseType.Counselling.getKey(), 0, 0, 0);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void applyDiscount(DiscountModel discount) {
        sharedPreferences.edit().putString("APPLIED_DISCOUNT", discount.getDiscount()).apply();
        paymentsBinding.price.setText("₹ " + price());
    }
}

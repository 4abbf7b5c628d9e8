package app.helper;

import android.content.Context;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.checkout.PlayBillingHelper;
import app.payment.DiscountListener2;
import app.ui.binding.PaymentsBinding;
import app.ui.listener.PaymentFlowListener;

/**
 * The checkout sheet: the item and its price, a coupon, and pay. Opening it asks the backend for
 * the order; paying hands over to the screen's payment.
 */
public class CheckoutDialogHelper {
    private final Context context;
    private final PlayBillingHelper billing;

    public CheckoutDialogHelper(Context context, PlayBillingHelper billing) {
        this.context = context;
        this.billing = billing;
    }

    public void show(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel viewModel,
                     PaymentFlowListener flow, DiscountListener2 discounts, Object extra) {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(binding.getRoot());
        binding.itemName.setText(model.itemName);
        binding.price.setText("₹ " + model.price);
        binding.applyCoupon.setOnClickListener(v -> viewModel.applyCoupon(binding.couponInput.getText().toString(), model.itemId, flow, discounts));
        binding.payButton.setOnClickListener(v -> {
            sheet.dismiss();
            flow.startCoursePayment();
        });
        sheet.setOnCancelListener(dialog -> flow.onPaymentDismissed());
        sheet.show();
        flow.generatePaymentChecksum();
    }
}

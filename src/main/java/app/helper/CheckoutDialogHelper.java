/*
 * Both show overloads build the same bottom sheet through open. They differ only in what paying,
 * toasts and the loading hooks do. open fills in the item name and a rupee price, links the coupon
 * button to the view model and the pay button to the given action, and reports a cancelled sheet
 * to discounts. The PaymentFlowListener overload also asks that listener for a payment checksum
 * right after the sheet is shown.
 */
package app.helper;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.function.Consumer;

import app.checkout.PlayBillingHelper;
import app.click.CourseAdapter;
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
        open(binding, model, viewModel, flow::showToast, discounts, () -> flow.startPayment(model), flow::showProgress, flow::dismissProgress);
        flow.generatePaymentChecksum();
    }

    /** A folder course's checkout: paying orders the item, at the price shown, through the screen. */
    public void show(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel viewModel,
                     CourseAdapter.CourseAdapterListener orders, DiscountListener2 discounts, Object extra) {
        // Without a PaymentFlowListener, toasts go straight to the context and both loading hooks
        // do nothing.
        open(binding, model, viewModel, message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show(), discounts,
                () -> orders.purchaseOrder(new CustomOrderModel(model.itemId, String.valueOf(model.purchaseType.getKey()), model.itemName,
                        binding.price.getText().toString().replaceAll("[^0-9]", ""), String.valueOf(model.studyMaterial), String.valueOf(model.book))),
                () -> { }, () -> { });
    }

    private void open(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel viewModel,
                      Consumer<String> toast, DiscountListener2 discounts, Runnable pay, Runnable loading, Runnable loaded) {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        binding.model = model;
        sheet.setContentView(binding.getRoot());
        binding.itemName.setText(model.itemName);
        binding.price.setText("₹ " + model.price);
        // Runs on either coupon answer. It hides the loading layout, shows the content, and then
        // runs the caller's loaded hook.
        Runnable answered = () -> {
            binding.loadingLayout.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
            loaded.run();
        };
        binding.applyCoupon.setOnClickListener(v -> {
            loading.run();
            // The coupon text is sent as typed, even when empty. The first callback receives a
            // message to toast, and the second receives a discount for discounts.
            viewModel.applyCoupon(binding.couponInput.getText().toString(), model.itemId, message -> {
                answered.run();
                toast.accept(message);
            }, discount -> {
                answered.run();
                discounts.applyDiscount(discount);
            });
        });
        binding.payButton.setOnClickListener(v -> {
            // The sheet is closed before pay runs, so the payment starts with the sheet already
            // gone.
            sheet.dismiss();
            pay.run();
        });
        // Fires only on a cancel, such as back or a tap outside. The dismiss done before pay does
        // not fire it.
        sheet.setOnCancelListener(dialog -> discounts.onPaymentDismissed());
        sheet.show();
    }
}

/*
 * Inflates dialog_payment and looks each view up by id once, in the constructor. model is the only
 * mutable field and stays null until a caller sets it. loadingLayout and contentView are separate
 * views, so a caller can switch between them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.model.DialogPaymentModel;
import com.wsmmyu.njreri.R;

/** The checkout sheet (dialog_payment): the item and its price, a coupon, and pay; or a loading view. */
public final class PaymentsBinding {
    public final View rootView;
    public final View loadingLayout;
    public final View contentView;
    public final TextView itemName;
    public final TextView price;
    public final EditText couponInput;
    public final Button applyCoupon;
    public final Button payButton;
    /** What the sheet shows and pays for. */
    public DialogPaymentModel model;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields is null if
     * dialog_payment has no view with that id.
     */
    private PaymentsBinding(View rootView) {
        this.rootView = rootView;
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        contentView = rootView.findViewById(R.id.content_view);
        itemName = rootView.findViewById(R.id.item_name);
        price = rootView.findViewById(R.id.price);
        couponInput = rootView.findViewById(R.id.coupon_input);
        applyCoupon = rootView.findViewById(R.id.apply_coupon);
        payButton = rootView.findViewById(R.id.pay_button);
    }

    public static PaymentsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set the root into its
        // sheet.
        return new PaymentsBinding(inflater.inflate(R.layout.dialog_payment, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}

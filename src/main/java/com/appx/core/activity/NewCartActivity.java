/*
 * Loads the cart through showList, which builds the adapter from the returned orders; each row
 * shows the item name and its price on two lines. Tapping an order opens a sheet titled with the
 * price and keeps it as paymentDialog, replacing any sheet opened earlier, and the sheet's content
 * comes from a ScreenClickRouter bound to this activity and the order.
 */
package com.appx.core.activity;

import android.os.Bundle;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;

/** The cart's orders; a tapped one is checked out and paid. */
public class NewCartActivity extends CheckoutActivity {
    /**
     * Built with new rather than ViewModelProvider, so it lives and dies with this activity
     * instance.
     */
    public final CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(ApiClient.getInstance().getApi().getCart(), (List<CustomOrderModel> orders) -> new TextRowAdapter<CustomOrderModel>(orders) {
            @Override
            protected CharSequence label(CustomOrderModel order) {
                // An order "Notes" priced 499 shows as "Notes" over "₹ 499".
                return order.getItemName() + "\n₹ " + order.getPrice();
            }

            @Override
            protected void onItemClick(CustomOrderModel order) {
                paymentDialog = showSheet("Pay ₹ " + order.getPrice(), sheet -> new ScreenClickRouter(NewCartActivity.this, order, 6));
            }
        });
    }
}

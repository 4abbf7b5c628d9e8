/*
 * Works out what a checkout costs and asks the backend to open an order for it. The inputs come
 * from default shared preferences written elsewhere: the applied discount percentage, the chosen
 * price-plan id and that plan as JSON. callPaymentApi first runs generateChecksum. Only when the
 * backend answers with an order id does it notify the listener and start the CheckoutActivity
 * payment. A failed or unsuccessful response therefore never starts a payment.
 */
package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.StatusResponseModel;
import com.google.gson.Gson;

import java.util.Map;

import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.listener.PaymentCallback;
import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The price a payment takes, with any discount applied, and the order the backend makes for it. */
public class PaymentViewModel extends ViewModel {
    /**
     * Same preference store that the plan and discount keys below are read from.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Appx.instance);

    /** The price less the applied discount's percentage, in whole rupees. */
    public String getTransactionPrice(String price) {
        // The discount is a whole percentage stored as text, 0 when none is applied; non-numeric
        // text throws.
        int discount = Integer.parseInt(prefs.getString("APPLIED_DISCOUNT", "0"));
        // Integer division truncates: price 999 with a 15% discount gives 999*85 = 84915, then
        // /100 = 849.
        return String.valueOf(Integer.parseInt(price) * (100 - discount) / 100);
    }

    /** The price of the plan picked last (plan id "-1": none, coursePrice) with the ticked add-ons' prices (id to price). */
    public String getCheckoutPrice(String coursePrice, Map<String, String> upSells) {
        // A plan id of -1 means no plan was picked, so the course price is used; otherwise the
        // stored plan JSON must exist, since fromJson of null gives null and getPrice then throws.
        int price = Integer.parseInt("-1".equals(prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")) ? coursePrice
                : new Gson().fromJson(prefs.getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class).getPrice());
        // Each ticked add-on price is added on top: a plan of 500 with add-ons 100 and 50 gives
        // 650; an empty map adds nothing.
        for (String upSellPrice : upSells.values()) {
            price += Integer.parseInt(upSellPrice);
        }
        return String.valueOf(price);
    }

    public void resetDiscountModel() {
        // With the key gone, getTransactionPrice falls back to a discount of 0.
        prefs.edit().remove("APPLIED_DISCOUNT").apply();
    }

    public boolean isDiscountEnabled() {
        return AppConfig.isDiscountEnabled();
    }

    /** Asks the backend for an order for the item at price, then pays it in activity. */
    public void callPaymentApi(PaymentCallback listener, int itemId, String price, Activity activity, int itemType,
                               int studyMaterial, int book) {
        // The order id reaches the listener before the payment screen starts; the item name goes
        // to startPayment empty.
        generateChecksum(activity, orderId -> {
            listener.onChecksumGenerated(orderId);
            ((CheckoutActivity) activity).startPayment(activity, String.valueOf(itemId), String.valueOf(itemType), "",
                    Double.parseDouble(price), studyMaterial, book);
        }, price, itemId, itemType, 0, studyMaterial, book);
    }

    public void generateChecksum(Activity activity, PaymentCallback callback, String price, int itemId, int itemType,
                                 int extendValidity, int studyMaterial, int book) {
        ApiClient.getInstance().getApi().generateChecksum(price, itemId, itemType, studyMaterial, book)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        // The order id is read from the body's data map under id; unsuccessful
                        // responses and failures do nothing, so the callback runs only on success.
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onChecksumGenerated(response.body().getData().get("id"));
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    }
                });
    }
}

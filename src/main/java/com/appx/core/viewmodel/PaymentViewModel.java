package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.StatusResponseModel;

import app.network.ApiClient;
import app.ui.click.CheckoutActivity;
import app.ui.listener.PaymentCallback;
import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The price a payment takes, with any discount applied, and the order the backend makes for it. */
public class PaymentViewModel extends ViewModel {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Appx.instance);

    /** The price less the applied discount's percentage, in whole rupees. */
    public String getTransactionPrice(String price) {
        int discount = Integer.parseInt(prefs.getString("APPLIED_DISCOUNT", "0"));
        return String.valueOf(Integer.parseInt(price) * (100 - discount) / 100);
    }

    public void resetDiscountModel() {
        prefs.edit().remove("APPLIED_DISCOUNT").apply();
    }

    public boolean isDiscountEnabled() {
        return AppConfig.isDiscountEnabled();
    }

    /** Asks the backend for an order for the item at price, then pays it in activity. */
    public void callPaymentApi(PaymentCallback listener, int itemId, String price, Activity activity, int itemType,
                               int studyMaterial, int book) {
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

package app.ui.click;

import android.app.Activity;
import android.widget.Toast;

import com.appx.core.model.StatusResponseModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.wsmmyu.njreri.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A screen that takes payments through Razorpay and tells the backend what was bought. */
public class CheckoutActivity extends BaseActivity implements PaymentResultListener {
    private String itemId;
    private String itemType;

    public void startPayment(Activity activity, String itemId, String itemType, String itemName, double price,
                             int studyMaterial, int book) {
        this.itemId = itemId;
        this.itemType = itemType;
        try {
            JSONObject options = new JSONObject().put("name", itemName).put("amount", Math.round(price * 100))
                    .put("currency", "INR").put("study_material", studyMaterial).put("book", book);
            new Checkout().open(activity, options);
        } catch (JSONException e) {
            Toast.makeText(this, R.string.error_payment_init, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        ApiClient.getInstance().getApi().savePurchase(itemId, itemType, paymentId).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Toast.makeText(CheckoutActivity.this, R.string.payment_successful, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(CheckoutActivity.this, R.string.no_internet_, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, response, Toast.LENGTH_LONG).show();
    }
}

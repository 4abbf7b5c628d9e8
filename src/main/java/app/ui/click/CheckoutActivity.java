package app.ui.click;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.model.StatusResponseModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.wsmmyu.njreri.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiClient;
import app.ui.listener.PaymentCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A screen that takes payments through Razorpay and tells the backend what was bought. */
public class CheckoutActivity extends CustomAppCompatActivity implements PaymentResultListener, PaymentCallback {
    private String itemId;
    private String itemType;
    private String orderId;
    private ProgressDialog progressDialog;

    /** Pays for a course or other item by its numeric id. */
    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterial, int book) {
        startPayment(this, String.valueOf(itemId), String.valueOf(itemType), itemName, Double.parseDouble(price), studyMaterial, book);
    }

    @Override
    public void onChecksumGenerated(String orderId) {
        this.orderId = orderId;
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait));
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Shows fragment over this screen, back returning to what was there. */
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void startPayment(Activity activity, String itemId, String itemType, String itemName, double price,
                             int studyMaterial, int book) {
        this.itemId = itemId;
        this.itemType = itemType;
        try {
            JSONObject options = new JSONObject().put("name", itemName).put("amount", Math.round(price * 100))
                    .put("currency", "INR").put("order_id", orderId).put("study_material", studyMaterial).put("book", book);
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
                sharedPreferences.edit().putBoolean("MY_COURSE_PRESENT", true).apply();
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

package app.ui.click;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.wsmmyu.njreri.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

import app.click.UpSellAdapter;
import app.course.ui.CourseDetailFragment;
import app.network.ApiClient;
import app.ui.binding.UpSellBinding;
import app.ui.listener.PaymentCallback;
import app.ui.listener.PaymentFlowListener;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A screen that takes payments through Razorpay and tells the backend what was bought. */
public class CheckoutActivity extends CustomAppCompatActivity implements PaymentResultListener, PaymentCallback {
    public final PaymentViewModel discountViewModel = new PaymentViewModel();
    /** A payment sheet with its coupon views, and the item type it pays for. */
    public BottomSheetDialog paymentDialog;
    public int itemType;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    /** A course's add-ons sheet, and the add-ons ticked there: id to price. */
    public Dialog upSellDialog;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    private String purchaseItemId;
    private String purchaseItemType;
    private String orderId;
    private ProgressDialog progressDialog;

    /** Pays for a course or other item by its numeric id. */
    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterial, int book) {
        startPayment(this, String.valueOf(itemId), String.valueOf(itemType), itemName, Double.parseDouble(price), studyMaterial, book);
    }

    /** Lets the user tick the course's add-ons; continue runs onContinue. */
    public void showUpSell(CourseModel course, View.OnClickListener onContinue) {
        upSellItems = new ArrayMap<>();
        UpSellAdapter adapter = new UpSellAdapter((upSell, selected, model) -> {
            if (selected) {
                upSellItems.put(upSell.getId(), upSell.getDiscountPrice());
            } else {
                upSellItems.remove(upSell.getId());
            }
        }, course, upSellItems);
        UpSellBinding binding = UpSellBinding.inflate(getLayoutInflater());
        binding.upSellRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.upSellRecycler.setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        binding.continueButton.setOnClickListener(onContinue);
        upSellDialog = new BottomSheetDialog(this);
        upSellDialog.setContentView(binding.getRoot());
        upSellDialog.show();
    }

    /** Whether course is bought with its add-ons (it has some, and no plans to pick from): they are ticked first, then continue runs onContinue. */
    public boolean buyWithAddOns(CourseModel course, View.OnClickListener onContinue) {
        if (AppUtils.isListEmpty(course.getUpSellModelList()) || !AppUtils.isListEmpty(course.getPricingPlans())) {
            return false;
        }
        showUpSell(course, onContinue);
        return true;
    }

    /** Shows the course of the "id" extra; its buy button opens the add-ons, whose continue runs what onContinue makes for it. */
    protected void showCourse(Function<CourseModel, View.OnClickListener> onContinue) {
        TextView text = showAction(getString(R.string.buy_now), null);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourse(getIntent().getStringExtra("id")), courses -> {
            CourseModel course = courses.get(0);
            text.setText(course.getCourseName() + "\n₹ " + course.getPrice());
            findViewById(R.id.action_button).setOnClickListener(v -> showUpSell(course, onContinue.apply(course)));
        }, () -> { });
    }

    /** Pays for the course at the plan's price (null: the course's own) with the ticked add-ons. */
    public void buyCourse(CourseModel course, int studyMaterial, int book, CoursePricingPlansModel plan) {
        int price = Integer.parseInt(plan == null ? course.getPrice() : plan.getPrice());
        for (String upSellPrice : upSellItems.values()) {
            price += Integer.parseInt(upSellPrice);
        }
        initiatePayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), String.valueOf(price), studyMaterial, book);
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

    /** The payment flow's messages and progress (PaymentFlowListener), for the screens that take it. */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        showProgressDialog();
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    /** Shows fragment over this screen, back returning to what was there. */
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /** Opens a bought course's contents. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class).putExtra("courseid", courseId));
    }

    /** A course to buy: its detail, with its plans and buy button. */
    public void showBuyDialog(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        openFragment(new CourseDetailFragment());
    }

    /** Pays for a course that has no plans to pick from (planId "-1"): its own price. */
    public void showPricingPlans(CourseModel course, String planId) {
        initiatePayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(), 0, 0);
    }

    public void startPayment(Activity activity, String itemId, String itemType, String itemName, double price,
                             int studyMaterial, int book) {
        this.purchaseItemId = itemId;
        this.purchaseItemType = itemType;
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
        ApiClient.getInstance().getApi().savePurchase(purchaseItemId, purchaseItemType, paymentId).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                sharedPreferences.edit().putBoolean("MY_COURSE_PRESENT", true).apply();
                Toast.makeText(CheckoutActivity.this, R.string.payment_successful, Toast.LENGTH_LONG).show();
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (shown instanceof PaymentFlowListener) {
                    ((PaymentFlowListener) shown).onPaymentSuccess();
                    ((PaymentFlowListener) shown).close();
                }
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

/*
 * Gives each screen fragment its shared state: onAttach fills the context, preferences, login data
 * and view models, and onCreate adds the payment view model, so none of these are ready before
 * attach. It also offers helpers for subclasses: a list filled from one server call, rebuilding
 * the screen, sign-out, a progress dialog, discount and purchase calls, link sharing behind a
 * storage permission, and the counselling form.
 */
package app.course.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.OpeningActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.UserModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.DynamicLinkViewModel;
import com.google.firebase.heartbeatinfo.SharedCallback;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.base.LoginManager;
import app.network.ApiClient;
import app.network.ApiHelper;
import app.network.StudyPassRepository;
import app.network.ListResponse;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What every screen fragment shares: the host, preferences, the signed-in user and the dashboard. */
public class BaseFragment extends Fragment {
    public Context context;
    public SharedPreferences prefs;
    public LoginManager loginManager;
    /**
     * Read once in onAttach; a later sign-in or profile change is not seen until the fragment
     * attaches again.
     */
    public UserModel userData;
    public DashboardViewModel dashboardViewModel;
    public final AppConfig appConfig = AppConfig.INSTANCE;
    public final ApiHelper apiHelper = new ApiHelper();
    public final StudyPassRepository studyPassRepository = new StudyPassRepository();
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel paymentViewModel;
    public FragmentActivity activity;
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinkViewModel dynamicLinkViewModel;
    private ProgressDialog progressDialog;
    /**
     * Registered in the field initializer because registerForActivityResult must be called before
     * the fragment is created. The answer goes to SharedCallback, not to this class.
     */
    private final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SharedCallback(this, 0));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        loginManager = new LoginManager(context);
        userData = loginManager.getUserData();
        // Scoped to the activity, so every fragment of that activity gets the same dashboard
        // instance. The dynamic link view model below is scoped to this fragment alone.
        dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        activity = requireActivity();
        dynamicLinkViewModel = new ViewModelProvider(this).get(DynamicLinkViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPayments();
    }

    /** A list of the server's records, in the adapter that adapter makes of them, once they come while this is still shown. */
    protected <T> RecyclerView showList(Call<ListResponse<T>> call, Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Items are copied into a fresh list so the adapter owns a mutable list of its own. A
        // failed call leaves the list empty, with no message.
        ApiClient.enqueue(call, items -> {
            // The reply can arrive after the user has left. Without this check the adapter would
            // be built for a detached fragment.
            if (isAdded()) {
                list.setAdapter(adapter.apply(new ArrayList<>(items)));
            }
        }, () -> { });
        return list;
    }

    /** Shares a link to an item once the storage permission is given; SharedCallback takes the answer. */
    public void shareDynamicLink(DynamicLinkModel link) {
        // Kept in a field because the permission answer arrives later, asynchronously.
        dynamicLinkModel = link;
        AppUtils.requestStoragePermission(storagePermission);
    }

    /** Builds this screen again, so that it loads its data anew. */
    public void refreshContent() {
        // Detaching destroys the view and attaching creates it again, so onCreateView runs anew.
        // commitNow runs the two steps at once and in this order.
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    /** Forgets the signed-in user and goes back to the start. */
    public void logout() {
        loginManager.logout();
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the back
        // stack, so Back cannot return to a signed-in screen.
        context.startActivity(new Intent(context, OpeningActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** An expired session: say so and sign out. */
    public void handleUnauthorized() {
        Toast.makeText(context, R.string.session_timeout, Toast.LENGTH_SHORT).show();
        logout();
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(context, null, context.getString(R.string.please_wait));
    }

    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever shown or if it is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** A pull to refresh on a screen: it builds itself again. */
    public void onRefresh() {
    }

    public void handleRefresh() {
        refreshContent();
    }

    public void initPayments() {
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }

    /** Takes a discount for the coming payment, and shows in an open checkout the price that payment charges. */
    public void applyDiscount(PaymentsBinding binding, DiscountModel discount) {
        // apply() makes the new value visible in memory at once and writes it to disk in the
        // background. With a null binding, only the discount is stored.
        prefs.edit().putString("APPLIED_DISCOUNT", discount.getDiscount()).apply();
        if (binding != null) {
            // The price comes from a PaymentViewModel built directly, not from the
            // paymentViewModel field, and uses the price in the binding's model.
            binding.price.setText("₹ " + new PaymentViewModel().getTransactionPrice(binding.model.price));
        }
    }

    /** Enrols in a free course. */
    public void startPurchase(String courseId, String purchaseType) {
        apiHelper.freePurchase(context, courseId, purchaseType);
    }

    /** The counselling request form: a name and a 10-digit phone number, sent to the backend. */
    public void showCounsellingForm() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_counselling_form);
        EditText name = dialog.findViewById(R.id.name);
        EditText phone = dialog.findViewById(R.id.phone);
        name.setText(loginManager.getUserName());
        phone.setText(loginManager.getPhone());
        // The fields are prefilled from the stored name and phone. The button checks only that the
        // phone field holds exactly 10 characters before sending.
        dialog.findViewById(R.id.submit).setOnClickListener(v -> {
            if (androidx.activity.SharedHelpers.textLength(phone) != 10) {
                Toast.makeText(context, R.string.enter_10_digits, Toast.LENGTH_LONG).show();
                return;
            }
            ApiClient.getInstance().getApi().requestCounselling(name.getText().toString(), phone.getText().toString())
                    .enqueue(new Callback<StatusResponseModel>() {
                        @Override
                        public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                            // Any HTTP reply closes the dialog, with a success or error toast
                            // chosen by status code. A network failure keeps the dialog open so
                            // the user can send again.
                            Toast.makeText(context, response.isSuccessful() ? R.string.request_success : R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                            Toast.makeText(context, R.string.no_internet_, Toast.LENGTH_LONG).show();
                        }
                    });
        });
        dialog.show();
    }
}

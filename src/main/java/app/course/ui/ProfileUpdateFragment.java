/*
 * Shows a profile form filled from the saved login details and preferences, in which only the name
 * and phone fields are visible. onCreateView finds every required view by id for both the form and
 * the OTP dialog, and builds binding and otpBinding; onViewCreated relies on both to fill the form
 * and build otpDialog, so it must run after onCreateView. When showOtpDialog is called, the dialog
 * opens. onOtpVerified closes it and runs updateProfile, which posts the edited name and phone. A
 * 200 answer with a body stores them locally and swaps the form for a GeneralFragment in
 * containerId.
 */
package app.course.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.network.ApiClient;
import app.ui.binding.FragmentFolderAllCoursesBinding;
import app.ui.binding.ProfileBinding;
import com.appx.core.Appx;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.wsmmyu.njreri.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import common.ViewClickListener;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.Objects;

import listener.OtpVerifyListener;
import app.util.AppUtils;

public class ProfileUpdateFragment extends BaseFragment implements OtpVerifyListener {

    /**
     * Equals the containerId that the no-argument constructor leaves in place.
     */
    public static final int DEFAULT_CONTAINER = 0;
    /**
     * Set in onCreateView only when every required profile view was found; onViewCreated and
     * updateProfile read it without a null check.
     */
    public ProfileBinding binding;
    public FragmentActivity activity;
    /**
     * Built in onViewCreated; showOtpDialog and onOtpVerified expect it to exist already.
     */
    public Dialog otpDialog;
    public FragmentFolderAllCoursesBinding otpBinding;
    /**
     * Id of the container that GeneralFragment is placed in after a successful update;
     * onViewCreated overwrites it with getId().
     */
    public int containerId;


    public ProfileUpdateFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated with no parent and is not attached, so the fragment framework adds
        // it to the container itself.
        View view = inflater.inflate(R.layout.fragment_profile, null, false);
        // Set before each lookup, so after a failed check and break it still holds the id that was
        // not found, and the message built after the block names that view.
        int missingId;
        // Any required view that is missing ends in the exception after the block
        profile:
        {
            missingId = R.id.district;
            EditText district = (EditText) ViewBindings.findChildViewById(view, R.id.district);
            if (district == null) break profile;
            missingId = R.id.district_icon;
            ImageView districtIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.district_icon);
            if (districtIcon == null) break profile;
            missingId = R.id.district_layout;
            RelativeLayout districtLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.district_layout);
            if (districtLayout == null) break profile;
            missingId = R.id.district_text;
            // Some views are only checked for presence and are not passed to ProfileBinding, but
            // the layout must still contain them.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.district_text) == null) break profile;
            missingId = R.id.email;
            EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
            if (email == null) break profile;
            missingId = R.id.emailIcon;
            ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.emailIcon);
            if (emailIcon == null) break profile;
            missingId = R.id.email_layout;
            RelativeLayout emailLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
            if (emailLayout == null) break profile;
            missingId = R.id.formEmail;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formEmail) == null) break profile;
            missingId = R.id.formUser;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser) == null) break profile;
            missingId = R.id.formUser2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser2) == null) break profile;
            missingId = R.id.general_mobile_no;
            EditText mobileNo = (EditText) ViewBindings.findChildViewById(view, R.id.general_mobile_no);
            if (mobileNo == null) break profile;
            missingId = R.id.general_name;
            EditText name = (EditText) ViewBindings.findChildViewById(view, R.id.general_name);
            if (name == null) break profile;
            missingId = R.id.general_no_internet;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.general_no_internet) == null) break profile;
            // The root of the inflated layout is taken as it is, with no lookup by id; a root of
            // any other type throws ClassCastException instead of the missing-view message.
            SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) view;
            missingId = R.id.info_one;
            EditText infoOne = (EditText) ViewBindings.findChildViewById(view, R.id.info_one);
            if (infoOne == null) break profile;
            missingId = R.id.info_one_icon;
            ImageView infoOneIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.info_one_icon);
            if (infoOneIcon == null) break profile;
            missingId = R.id.info_one_layout;
            RelativeLayout infoOneLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.info_one_layout);
            if (infoOneLayout == null) break profile;
            missingId = R.id.info_one_text;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.info_one_text) == null) break profile;
            missingId = R.id.info_two;
            EditText infoTwo = (EditText) ViewBindings.findChildViewById(view, R.id.info_two);
            if (infoTwo == null) break profile;
            missingId = R.id.info_two_icon;
            ImageView infoTwoIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.info_two_icon);
            if (infoTwoIcon == null) break profile;
            missingId = R.id.info_two_layout;
            RelativeLayout infoTwoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.info_two_layout);
            if (infoTwoLayout == null) break profile;
            missingId = R.id.info_two_text;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.info_two_text) == null) break profile;
            missingId = R.id.layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout) == null) break profile;
            missingId = R.id.name_layout;
            RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.name_layout);
            if (nameLayout == null) break profile;
            missingId = R.id.submit;
            Button submit = (Button) ViewBindings.findChildViewById(view, R.id.submit);
            if (submit == null) break profile;
            missingId = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.userIcon);
            if (userIcon == null) break profile;
            missingId = R.id.userIcon2;
            ImageView userIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.userIcon2);
            if (userIcon2 == null) break profile;
            // Arguments are positional, so their order must match the parameter order of
            // ProfileBinding.
            binding = new ProfileBinding(rootLayout, district, districtIcon, districtLayout,
                    email, emailIcon, emailLayout, mobileNo, name,
                    infoOne, infoOneIcon, infoOneLayout, infoTwo, infoTwoIcon,
                    infoTwoLayout, nameLayout, submit, userIcon, userIcon2);

            // The dialog layout is inflated in the same pass so otpBinding exists before
            // onViewCreated builds the dialog around it.
            View otpView = inflater.inflate(R.layout.otp_dialog_layout, null, false);
            int missingOtpId;
            otp:
            {
                missingOtpId = R.id.header;
                FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(otpView, R.id.header);
                if (header == null) break otp;
                missingOtpId = R.id.otp_view;
                OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(otpView, R.id.otp_view);
                if (otpTextView == null) break otp;
                // R.id.submit is also used by the profile layout, but this lookup searches only
                // otpView, so it returns the dialog's own button.
                missingOtpId = R.id.submit;
                Button otpSubmit = (Button) ViewBindings.findChildViewById(otpView, R.id.submit);
                if (otpSubmit == null) break otp;
                missingOtpId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(otpView, R.id.title);
                if (title == null) break otp;
                otpBinding = new FragmentFolderAllCoursesBinding((RelativeLayout) otpView, header,
                        otpTextView, otpSubmit, title, 14);
                // Reached only when both layouts passed every check; binding.root is the
                // SwipeRefreshLayout cast above.
                return binding.root;
            }
            String otpResourceName = otpView.getResources().getResourceName(missingOtpId);
            throw new NullPointerException("Missing required view with ID: ".concat(otpResourceName));
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves containerId at 0, the same value as DEFAULT_CONTAINER, until onViewCreated takes the
     * container this fragment stands in (as when it is made again after a restore).
     */
    public ProfileUpdateFragment(){

    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so updateProfile can pass it when reading the device id.
        activity = getActivity();
        // getId() gives the id this fragment was added under, usually its container, so an
        // instance made with the no-argument constructor still knows where to place
        // GeneralFragment.
        containerId = getId();
        binding.generalName.setText(loginManager.getName());
        binding.generalMobileNo.setText(loginManager.getPhone());
        binding.email.setText(loginManager.getEmail());
        // The empty default leaves the field blank when the key has never been saved.
        binding.infoOne.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_1", ""));
        binding.infoTwo.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2", ""));
        binding.district.setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("district", ""));
        binding.email.setText(loginManager.getEmail());

        otpDialog = new Dialog(context);
        otpDialog.setContentView(otpBinding.getRoot());

        // Throws if the dialog has no window; the transparent background lets only the inflated
        // layout show.
        Objects.requireNonNull(otpDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Tapping outside does not close the dialog, so it stays open until it is dismissed in
        // code or by the back key.
        otpDialog.setCanceledOnTouchOutside(false);
        ((Button) otpBinding.submitButton).setOnClickListener(new ViewClickListener(this, 12));
        // Only the name and phone rows stay visible; the email, info and district rows are filled
        // but hidden, and updateProfile sends none of them.
        binding.generalMobileNo.setEnabled(true);
        binding.nameLayout.setVisibility(View.VISIBLE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);
        binding.submit.setOnClickListener(new ViewClickListener(this, 18));


    }

    @Override
    public final void showOtpDialog(String phone) {
        // Any progress indicator is closed before the OTP dialog opens.
        dismissProgressDialog();
        otpDialog.show();
    }


    @Override
    public final void onAttachListener() {

    }

    @Override
    public final void onOtpVerified(OTPSignInResponse otpRequestPojo) {
        ((OtpTextView) otpBinding.otpView).c();
        // Dismissing only while it is showing avoids calling dismiss on a dialog that is already
        // closed.
        if (otpDialog.isShowing()) {
            otpDialog.dismiss();
        }
        // The profile is sent only after OTP verification; the sign-in response itself is not read
        // here.
        updateProfile();
    }

    public final void updateProfile() {

        // Both callbacks dismiss this dialog before doing anything else, so it closes on every
        // outcome.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Name and phone come from the fields at call time, the other values come from
        // loginManager and the device, and update_type is fixed.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", loginManager.getUserId());
        params.put("name", binding.generalName.getText().toString());
        params.put("phone", binding.generalMobileNo.getText().toString());
        params.put("photo", loginManager.getPhoto());
        params.put("devicetoken", loginManager.getDeviceToken());
        params.put("mydeviceid", AppUtils.getDeviceId(activity));
        params.put("update_type", "PROFILE_UPDATE");
        Appx app = Appx.instance;
        Call<StatusResponseModel> call = ApiClient.getInstance().getApi().updateProfile(params);
        // The request runs asynchronously; on Android, Retrofit delivers these callbacks on the
        // main thread, so views and toasts can be touched directly.
        call.enqueue(new Callback<StatusResponseModel>() {
            @Override
            public final void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                progressDialog.dismiss();
                // Both conditions must hold, so another 2xx code fails here: 203 shows the server
                // message, while 201 falls through to the generic error toast.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() != null) {
                        // The fields are read again at answer time rather than taken from the
                        // params map, so any edit made while the request was running is what gets
                        // stored.
                        ProfileUpdateFragment.this.loginManager.setName(binding.generalName.getText().toString());
                        ProfileUpdateFragment.this.loginManager.setPhone(binding.generalMobileNo.getText().toString());
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        // A form left before the answer came has no screen to go back from.
                        if (!isAdded()) return;
                        // Pops this form off the back stack, then pushes GeneralFragment, which
                        // receives containerId both as its "container" argument and as the view it
                        // replaces.
                        getActivity().getSupportFragmentManager().popBackStack();
                        Bundle bundle = new Bundle();
                        bundle.putInt("container", containerId);
                        Fragment someFragment = new GeneralFragment();
                        someFragment.setArguments(bundle);
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        fm.beginTransaction().addToBackStack("GeneralFragment").replace(containerId, someFragment, null).commit();
                    }
                } else {
                    if (response.code() == 203) {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (401 == response.code()) {
                        // A 401 is handed to handleUnauthorized instead of showing a toast.
                        ProfileUpdateFragment.this.handleUnauthorized();
                    } else {
                        Toast.makeText(context, "error " + response.errorBody().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public final void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // Retrofit calls this on network errors or when the answer cannot be processed,
                // and the throwable's message is shown as it is.
                progressDialog.dismiss();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}

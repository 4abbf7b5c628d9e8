/*
 * Handles the profile form's two phone buttons. Mode 18 checks the name and number, shows a
 * progress dialog and asks the backend to send a code. Any other mode sends the number with the
 * entered code to be checked. Both go through send, which dismisses the dialog and then runs the
 * success step or shows a toast.
 */
package common;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.OTPSignInResponse;
import com.wsmmyu.njreri.R;

import app.course.ui.ProfileUpdateFragment;
import app.network.ApiClient;
import in.aabhasjindal.otptextview.OtpTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The profile form's clicks: 18 sends a code to the new number, 12 checks the code entered. */
public final class ViewClickListener implements View.OnClickListener {
    private final ProfileUpdateFragment fragment;
    private final int mode;

    public ViewClickListener(ProfileUpdateFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Read before the branch, so both modes use the number that is in the field at click time.
        String phone = fragment.binding.generalMobileNo.getText().toString();
        if (mode == 18) {
            // A blank name, or a number whose length is not 10, stops here. For example, "98765"
            // has length 5, so only the toast shows.
            if (fragment.binding.generalName.getText().toString().trim().isEmpty() || androidx.activity.SharedHelpers.textLength(fragment.binding.generalMobileNo) != 10) {
                Toast.makeText(fragment.context, R.string.enter_10_digits, Toast.LENGTH_LONG).show();
                return;
            }
            fragment.showProgressDialog();
            send(ApiClient.getInstance().getApi().sendOtp(phone), response -> fragment.showOtpDialog(phone));
        } else {
            send(ApiClient.getInstance().getApi().checkOtp(phone, ((OtpTextView) fragment.otpBinding.otpView).getOTP()), fragment::onOtpVerified);
        }
    }

    private void send(Call<OTPSignInResponse> call, java.util.function.Consumer<OTPSignInResponse> onOk) {
        call.enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                fragment.dismissProgressDialog();
                // Success needs all three: an HTTP success code, a body, and a status field of
                // 200. An HTTP 200 response whose body status is 401 goes to the toast.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    onOk.accept(response.body());
                } else {
                    // With no body, the toast shows an empty string.
                    Toast.makeText(fragment.context, response.body() == null ? "" : response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                fragment.dismissProgressDialog();
                // Any transport failure is reported as no internet.
                Toast.makeText(fragment.context, R.string.no_internet_, Toast.LENGTH_LONG).show();
            }
        });
    }
}

/*
 * Like its sibling, it fixes a mode at construction and dispatches taps on the course detail
 * fragment. The three server requests share send, which reports the outcome as a toast and runs a
 * follow-up only on success.
 */
package app.course.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.StatusResponseModel;
import com.wsmmyu.njreri.R;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The course detail screen's other clicks: 0 toggles the player's full screen, 1 buys, 2 asks for
 * EMI, 3 checks the OTP and goes on with the payment, 4 sends the request-demo number.
 */
public final class CourseDetailClickListenerB implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final int mode;

    public CourseDetailClickListenerB(CourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Any orientation other than landscape, including unspecified, counts as portrait
                // here, so the first tap switches to landscape.
                boolean landscape = fragment.hostActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                fragment.hostActivity.setRequestedOrientation(landscape
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            case 1:
                fragment.showPricingPlanSheet();
                return;
            case 2:
                // There is no follow-up; the user only sees the toast.
                send(ApiClient.getInstance().getApi().requestEmi(fragment.course.getId(), fragment.loginManager.getPhone()), null);
                return;
            case 3:
                // Payment starts only after the server accepts the OTP. If the code is rejected,
                // the dialog stays open for another try.
                send(ApiClient.getInstance().getApi().verifyOtp(fragment.loginManager.getPhone(), fragment.otpBinding.otpView.getOTP()), () -> {
                    fragment.dismissOtpDialog();
                    fragment.startCoursePayment();
                });
                return;
            default:
                // Same 10-character check as the counselling form: shorter or longer input stops
                // here with a toast and sends nothing.
                if (androidx.activity.SharedHelpers.textLength(fragment.requestDemoBinding.numberInput) != 10) {
                    Toast.makeText(fragment.context, R.string.enter_10_digits, Toast.LENGTH_LONG).show();
                    return;
                }
                send(ApiClient.getInstance().getApi().requestDemo(fragment.course.getId(),
                        fragment.requestDemoBinding.numberInput.getText().toString()), fragment.requestDemoDialog::dismiss);
        }
    }

    /** Sends a request; an answer of status 200 is reported and then done runs. */
    private void send(Call<StatusResponseModel> call, Runnable done) {
        call.enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                // All three checks must pass. HTTP 200 with a body status of 400 fails, as does an
                // empty body; response.body() is read only after the null check.
                boolean ok = response.isSuccessful() && response.body() != null && response.body().getStatus() == 200;
                fragment.showToast(fragment.context.getString(ok ? R.string.request_success : R.string.something_went_wrong));
                if (ok && done != null) {
                    done.run();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // A network failure never runs done, so dialogs waiting on it stay open.
                fragment.showToast(fragment.context.getString(R.string.no_internet_));
            }
        });
    }
}

/*
 * Three callbacks: a phone string, an argument-free one, and an OTPSignInResponse.
 */
package listener;

import com.appx.core.model.OTPSignInResponse;

public interface OtpVerifyListener {
    void showOtpDialog(String phone);

    void onAttachListener();

    void onOtpVerified(OTPSignInResponse response);
}

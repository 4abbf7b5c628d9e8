package com.appx.core.model;

/**
 * Status code and message returned for a one-time-password sign-in.
 */
public class OTPSignInResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

package com.appx.core.model;

/** The user's details as the app keeps them: here, their Aadhaar verification. */
public class GeneralModel {
    private String aadharImage;
    private Integer aadharStatus;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }
}

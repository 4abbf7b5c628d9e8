package com.appx.core.model;

import java.io.Serializable;

/** One installment of a course: its number, whether it may be picked now and whether it is paid. */
public class CourseInstallationModel implements Serializable {
    private int insNo;
    private int insCanselect;
    private int insIspaid;
    private String insAmount;

    public int getInsNo() {
        return insNo;
    }

    public int getInsCanselect() {
        return insCanselect;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public String getInsAmount() {
        return insAmount;
    }
}

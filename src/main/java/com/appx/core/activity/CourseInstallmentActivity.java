/*
 * Reads a course saved as JSON in the shared preferences, titles the screen with its name and
 * price, and lists installments through an adapter bound to this activity. selectedInstallments
 * starts empty.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.click.InstallmentSelectionAdapter;

/** Paying a course in installments: the course handed over in COURSE_INSTALLMENT_MODEL, its installments to pick. */
public class CourseInstallmentActivity extends BaseActivity {
    public CourseModel courseModel;
    public final List<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    public int lastPaidNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value must be saved before this screen starts, as openInstallments in the card-style
        // course screen does just before launching it.
        courseModel = new Gson().fromJson(sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // Two spaces come before the rupee sign; for example, a course "Physics" priced "499"
        // gives the title "Physics  ₹ 499".
        setTitle(courseModel.getCourseName() + "  ₹ " + courseModel.getPrice());
        RecyclerView list = showList();
        list.setAdapter(new InstallmentSelectionAdapter(this));
    }
}

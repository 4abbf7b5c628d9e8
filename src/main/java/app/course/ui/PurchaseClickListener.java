/*
 * Handles course-detail clicks, chosen by mode. Mode 0 saves the selected course as JSON in the
 * fragment's preferences under "COURSE_INSTALLMENT_MODEL" and opens CourseInstallmentActivity. Any
 * other mode starts a direct purchase of the course.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;
import app.util.AppUtils;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment owner;
    public final CourseModel course;

    public PurchaseClickListener(CourseDetailFragment courseDetailFragment, CourseModel selectedCourse, int mode) {
        this.mode = mode;
        this.owner = courseDetailFragment;
        this.course = selectedCourse;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CourseDetailFragment fragment = this.owner;
                CourseModel course = this.course;
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the activity started next can already read the saved course.
                fragment.prefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                FragmentActivity activity = fragment.hostActivity;
                Intent intent = new Intent(activity, CourseInstallmentActivity.class);
                fragment.startActivity(intent);
                return;
            }
            default: {
                BaseFragment baseFragment = this.owner;
                CourseModel courseModel = this.course;
                // Two calls follow. AppUtils.startPurchase gets a model built from the course's
                // name, id, thumbnail, three prices and test series id, typed as a Course
                // purchase. The fragment's startPurchase then gets the course id and the Course
                // type key as a string.
                AppUtils.startPurchase(baseFragment.context, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getPriceWithoutGst(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                baseFragment.startPurchase(courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            }
        }
    }
}

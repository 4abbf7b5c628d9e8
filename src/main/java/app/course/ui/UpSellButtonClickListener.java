/*
 * Click handler that chooses its action by mode and casts the fragment to the screen that mode
 * needs.
 */
package app.course.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

import app.util.AppUtils;

/** 0 enrols in a free course; 1 (video course detail) and 8 (folder courses) go from the add-ons to checkout. */
public final class UpSellButtonClickListener implements View.OnClickListener {
    private final BaseFragment fragment;
    private final CourseModel course;
    private final int mode;

    public UpSellButtonClickListener(BaseFragment fragment, CourseModel course, int mode) {
        this.fragment = fragment;
        this.course = course;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // Starts the purchase through AppUtils with the course's price, GST-free price, MRP
            // and test series id, then gives the fragment the course id and the Course purchase
            // type key.
            AppUtils.startPurchase(fragment.context, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getTest_series_id(), PurchaseType.Course));
            fragment.startPurchase(course.getId(), String.valueOf(PurchaseType.Course.getKey()));
        } else if (mode == 1) {
            // The cast throws ClassCastException if mode 1 is paired with any other fragment.
            VideoCourseDetailFragment detail = (VideoCourseDetailFragment) fragment;
            detail.upSellDialog.dismiss();
            detail.startPaymentFlow();
        } else {
            // Every mode other than 0 and 1 ends up here, so the fragment must then be a
            // FolderAllCoursesFragment.
            FolderAllCoursesFragment folder = (FolderAllCoursesFragment) fragment;
            folder.upSellDialog.dismiss();
            folder.startPayment(course);
        }
    }
}

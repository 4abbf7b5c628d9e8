/*
 * On click, closes the activity's payment dialog and starts a payment for the stored course id,
 * item type and title.
 */
package listeners;

import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;

import app.ui.click.CheckoutActivity;

/** The Razorpay row of a Drive course's payment sheet: pays the course's price, less an applied coupon. */
public class RazorpayClickListener implements View.OnClickListener {
    private final CheckoutActivity activity;
    private final int courseId;
    private final int itemType;
    private final String title;
    private final GoogleDriveCourseModel course;

    public RazorpayClickListener(CheckoutActivity activity, int courseId, int itemType, String title, GoogleDriveCourseModel course,
                                 GoogleDriveCourseActivity courseActivity, int mode) {
        this.activity = activity;
        this.courseId = courseId;
        this.itemType = itemType;
        this.title = title;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the sheet is gone before initiatePayment runs.
        activity.paymentDialog.dismiss();
        // The amount is whatever discountViewModel derives from course.getPrice() at click time,
        // so a coupon stored earlier can count. The last two arguments are always 0 here.
        activity.initiatePayment(courseId, itemType, title, activity.discountViewModel.getTransactionPrice(course.getPrice()), 0, 0);
    }
}

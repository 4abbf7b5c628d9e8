/*
 * Razorpay payment from a TeacherDetailsActivity: it fixes the item type to 6 and the mode to 0,
 * then hands everything else to RazorpayClickListener, whose click dismisses the sheet and starts
 * the payment.
 */
package listeners;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/** The Razorpay row of the payment sheet on a teacher's screen. */
public class TeacherRazorpayClickListener extends RazorpayClickListener {
    public TeacherRazorpayClickListener(TeacherDetailsActivity activity, int courseId, String title, GoogleDriveCourseModel course,
                                        GoogleDriveCourseActivity courseActivity) {
        super(activity, courseId, 6, title, course, courseActivity, 0);
    }
}

/*
 * Coupon submission from a TeacherDetailsActivity, passing every argument straight through to
 * CouponSubmitClickListener.
 */
package listeners;

import com.appx.core.activity.TeacherDetailsActivity;

public class TeacherCouponSubmitClickListener extends CouponSubmitClickListener {
    public TeacherCouponSubmitClickListener(TeacherDetailsActivity activity, int itemType, int courseId, int mode) {
        super(activity, itemType, courseId, mode);
    }
}

/*
 * Same coupon-field reveal as CouponApplyClickListener, built from a TeacherDetailsActivity.
 */
package listeners;

import com.appx.core.activity.TeacherDetailsActivity;

public class TeacherCouponApplyClickListener extends CouponApplyClickListener {
    public TeacherCouponApplyClickListener(TeacherDetailsActivity activity, int mode) {
        super(activity, mode);
    }
}

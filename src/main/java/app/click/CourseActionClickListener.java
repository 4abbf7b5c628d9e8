/*
 * One listener class serves two buttons, chosen by mode. The type of target depends on the mode: a
 * CourseModel for 13 and a BottomSheetDialog for any other. A mismatched pairing fails with
 * ClassCastException on click.
 */
package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.ui.VideoCourseDetailFragment;
import app.util.AppUtils;

/** The video course detail's buy button (13), and taking the offered study material (14). */
public final class CourseActionClickListener implements View.OnClickListener {
    private final Object target;
    private final VideoCourseDetailFragment fragment;
    private final int mode;

    public CourseActionClickListener(Object target, VideoCourseDetailFragment fragment, int mode) {
        this.target = target;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // With no pricing plans, as AppUtils.isListEmpty reports, the purchase starts at once with
        // "-1". Otherwise a dialog lets the user pick a plan first.
        if (mode == 13) {
            if (AppUtils.isListEmpty(((CourseModel) target).getPricingPlans())) {
                fragment.startPurchaseFlow("-1");
            } else {
                fragment.showPricingPlansDialog();
            }
            return;
        }
        ((BottomSheetDialog) target).dismiss();
        fragment.materialCompulsory = 1;
        fragment.startPaymentFlow();
    }
}

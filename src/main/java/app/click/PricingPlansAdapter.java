/*
 * Lists the pricing plans taken from the course given at construction, each row the plan name with
 * a rupee price on the next line; for example, "Yearly" at 999 shows "Yearly", then "₹ 999". A tap
 * goes to a ClickDispatcher given this adapter, the plan and the code 19. The course and the
 * listener are public, so both can be reached through the adapter.
 */
package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

import app.ui.click.ClickDispatcher;

/** A course's pricing plans; a tapped plan goes to the listener. */
public class PricingPlansAdapter extends TextRowAdapter<CoursePricingPlansModel> {
    public final CourseModel courseModel;
    public final PricingPlanClickListener listener;

    public interface PricingPlanClickListener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    public PricingPlansAdapter(CourseModel course, PricingPlanClickListener listener) {
        // The course must not be null, because its plans are read here before any field is set.
        super(course.getPricingPlans());
        this.courseModel = course;
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CoursePricingPlansModel plan) {
        return plan.getName() + "\n₹ " + plan.getPrice();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CoursePricingPlansModel plan) {
        return new ClickDispatcher(this, plan, 19);
    }
}

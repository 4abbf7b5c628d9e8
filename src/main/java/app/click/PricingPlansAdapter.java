package app.click;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

/** A course's pricing plans; a tapped plan goes to the listener. */
public class PricingPlansAdapter extends TextRowAdapter<CoursePricingPlansModel> {
    private final CourseModel course;
    private final PricingPlanClickListener listener;

    public interface PricingPlanClickListener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    public PricingPlansAdapter(CourseModel course, PricingPlanClickListener listener) {
        super(course.getPricingPlans());
        this.course = course;
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CoursePricingPlansModel plan) {
        return plan.getName() + "\n₹ " + plan.getPrice();
    }

    @Override
    protected void onItemClick(CoursePricingPlansModel plan) {
        listener.onPricingPlanSelected(course, plan);
    }
}

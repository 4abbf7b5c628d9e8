package app.click;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;

import java.util.ArrayList;

/** Course cards: name and price; a tapped card goes to the listener. */
public class CourseAdapter extends TextRowAdapter<CourseModel> {
    public final CourseAdapterListener listener;

    public interface CourseAdapterListener {
        void purchaseOrder(CustomOrderModel order);

        void openCourseDetail(CourseModel course);

        default void onCourseClick(CourseModel course) {
            openCourseDetail(course);
        }
    }

    public CourseAdapter(CourseAdapterListener listener, boolean featured) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName() + "\n₹ " + course.getPrice();
    }

    @Override
    protected void onItemClick(CourseModel course) {
        listener.onCourseClick(course);
    }
}

package app.payment;

import com.appx.core.model.CourseModel;

import java.util.List;

/** A screen that lists courses a page at a time. */
public interface CoursePagingView {
    default void onLoadingStart() {
    }

    /** A page of courses; pageSize is how many came, which moves the next page's start. */
    default void onCoursesLoaded(List<CourseModel> items, int pageSize) {
    }
}

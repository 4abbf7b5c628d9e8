/*
 * Implemented by screens that take a CourseModel through enrolFree.
 */
package callbacks;

import com.appx.core.model.CourseModel;

public interface PaymentHelper {
    void enrolFree(CourseModel course);
}

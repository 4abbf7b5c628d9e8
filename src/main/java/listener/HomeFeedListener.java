/*
 * Five callbacks: a feed list, a clicked feed item, a course list of any CourseModel subtype, an
 * empty-courses signal, and a course action.
 */
package listener;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FeedDataModel;

import java.util.List;

public interface HomeFeedListener {
    void showFeed(List<FeedDataModel> list);

    void onFeedItemClicked(FeedDataModel item);

    void showCourses(List<? extends CourseModel> courses);

    void onEmptyCourses();

    void onCourseAction(CourseModel course);
}

package app.click;

import com.appx.core.model.MyCourseStudyModel;

import java.util.ArrayList;
import java.util.List;

/** A course's subjects; a tapped one that opens (AllSubjectsAdapter's rule) loads its topics into the host. */
public class StudyTopicAdapter extends AllSubjectsAdapter {
    public final StudyTopicHost host;

    public interface StudyTopicHost {
        void showTopics(List<MyCourseStudyModel> topics);
    }

    public StudyTopicAdapter(StudyTopicHost host, boolean allClickable, SubjectListener listener) {
        super(new ArrayList<>(), allClickable, listener);
        this.host = host;
    }
}

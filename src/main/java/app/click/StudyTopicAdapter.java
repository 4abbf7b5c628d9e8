package app.click;

import android.view.View;

import com.appx.core.model.MyCourseStudyModel;

import java.util.ArrayList;
import java.util.List;

/** A course's subjects; a tapped one loads its topics into the host. */
public class StudyTopicAdapter extends TextRowAdapter<MyCourseStudyModel> {
    public final StudyTopicHost host;

    public interface StudyTopicHost {
        void showTopics(List<MyCourseStudyModel> topics);
    }

    public StudyTopicAdapter(StudyTopicHost host) {
        super(new ArrayList<>());
        this.host = host;
    }

    @Override
    protected CharSequence label(MyCourseStudyModel subject) {
        return subject.getName();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, MyCourseStudyModel subject) {
        return new DispatchClickListener(this, subject, 15);
    }
}

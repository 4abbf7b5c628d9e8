/*
 * Stacks a RecyclerView of subjects over a plain TextView in a vertical LinearLayout, and fills
 * the list from the course subjects request for the activity's "courseid" extra. A subject tap
 * reaches onCourseClicked, which fires a DispatchClickListener in mode 15 with the adapter and
 * that subject. showTopics, the StudyTopicHost callback, writes the given topics' names into the
 * text view, one per line.
 */
package app.course.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.AllSubjectsAdapter;
import app.click.DispatchClickListener;
import app.click.StudyTopicAdapter;
import app.network.ApiClient;

/** The subjects of the host's course; a tapped subject's topics show below them, once the course is bought ("isPurchased") or the subject is open. */
public class StudyTopicView extends BaseFragment implements StudyTopicAdapter.StudyTopicHost, AllSubjectsAdapter.SubjectListener {
    public String courseId;
    public String subjectId;
    public CourseViewModel viewModel;
    private TextView topics;
    private StudyTopicAdapter subjects;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the host activity's intent, not from the fragment's arguments. It is null when
        // the extra is absent, and the request then leaves out course_id.
        courseId = requireActivity().getIntent().getStringExtra("courseid");
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Only the exact string "1" counts as purchased. A missing extra or any other value gives
        // false.
        subjects = new StudyTopicAdapter(this, "1".equals(requireActivity().getIntent().getStringExtra("isPurchased")), this);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(subjects);
        topics = new TextView(inflater.getContext());
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(topics);
        // A failed request is ignored, so the list stays empty.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourseSubjects(courseId), subjects::setItems, () -> { });
        return layout;
    }

    @Override
    public void onCourseClicked(CourseModel subject) {
        // The click is fired at once on this fragment's root view instead of waiting for a tap.
        new DispatchClickListener(subjects, subject, 15).onClick(getView());
    }

    @Override
    public void showTopics(List<MyCourseStudyModel> list) {
        List<String> names = new ArrayList<>();
        for (MyCourseStudyModel topic : list) {
            names.add(topic.getName());
        }
        // An empty list clears the text.
        topics.setText(TextUtils.join("\n", names));
    }
}

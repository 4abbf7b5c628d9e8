/*
 * Lists the Google Drive courses for one teacher id and acts as the GDCourseListener for its own
 * fetches. onCreateView switches the shared layout to its teacher section and scopes a
 * CourseViewModel to this fragment. It then fetches courses for teacherId with the fragment as
 * listener and shows the list the view model already holds. onResume and pull-to-refresh repeat
 * the fetch. The listener methods update the list, the empty-state layout, the no-network layout
 * and the spinner.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.TeacherCourseAdapter;
import app.listener.GDCourseListener;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.wsmmyu.njreri.R;

import java.util.List;

public class TeacherCoursesFragment extends BaseFragment implements GDCourseListener {
    public String teacherId;
    public CourseViewModel viewModel;
    /**
     * self and self2 both hold this fragment and are set in onCreateView. self2 is the listener
     * passed to fetches, and self goes to the adapter.
     */
    public TeacherCoursesFragment self2;
    public TeacherCoursesFragment self;

    public LinearLayout noCourseLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public TeacherCourseAdapter courseAdapter;

    public LinearLayout noNetworkLayout;

    public TeacherCoursesFragment(String teacherId) {
        this.teacherId = teacherId;
    }
    public TeacherCoursesFragment(){

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onCreateView, so viewModel is already set. On first display, courses are
        // fetched both here and in onCreateView.
        viewModel.fetchAllGDCoursesbyTeacherId(self2, this.teacherId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container,false);
        self = this;
        self2 = this;

        refreshLayout = view.findViewById(R.id.swipe_layout);

        LinearLayout mainLayout = view.findViewById(R.id.main_layout);
        // The layout is shared with TeacherCourseTabsFragment; this screen hides the main section
        // and shows the teacher section.
        mainLayout.setVisibility(View.GONE);

        LinearLayout teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);

        noCourseLayout = view.findViewById(R.id.no_course_layout);
        // The view model is scoped to this fragment, not the activity, so the course stored by
        // onCourseSelected lives only in this fragment's view model.
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.viewModel.fetchAllGDCoursesbyTeacherId(self2, this.teacherId);
        recyclerView = view.findViewById(R.id.course_list);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // The list the view model already holds is shown straight away, without waiting for the
        // fetch.
        List<GoogleDriveCourseModel> allTeacherCourseGdCourse = this.viewModel.getAllTeacherGDCourse();
        this.showCourses(allTeacherCourseGdCourse);

        refreshLayout.setOnRefreshListener(() -> {
            viewModel.fetchAllGDCoursesbyTeacherId(self2, this.teacherId);
        });

        return view;
    }

    @Override
    public void showCourses(List<GoogleDriveCourseModel> courses) {
        refreshLayout.setRefreshing(false);
        // Every non-empty update builds a new adapter and layout manager. An empty list shows
        // noCourseLayout. Either way noNetworkLayout goes.
        noNetworkLayout.setVisibility(View.GONE);
        if (!courses.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            // The host activity must be a TeacherDetailsActivity, or this cast throws
            // ClassCastException.
            this.courseAdapter = new TeacherCourseAdapter((TeacherDetailsActivity) getActivity(), self, courses);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
            this.recyclerView.setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.noCourseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoNetwork() {
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        // refreshLayout is null until onCreateView runs, so the call is skipped in that case.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onCourseSelected(GoogleDriveCourseModel course) {
        viewModel.setSelectedGDCourse(course);
    }
}

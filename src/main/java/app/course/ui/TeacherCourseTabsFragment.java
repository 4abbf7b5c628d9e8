package app.course.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.click.DataChangeObserver;
import app.ui.click.LiveDataObserver;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.wsmmyu.njreri.R;

import java.util.Objects;

/**
 * Tabbed courses for one teacher category, built on a view pager and a CourseViewModel shared with
 * the host activity.
 */
public class TeacherCourseTabsFragment extends BaseFragment {
    public final static int DEFAULT_POSITION = 0;

    public String categoryName;

    public ViewPager viewPager;
    public SwipeRefreshLayout refreshLayout;

    public CourseViewModel viewModel;

    /**
     * Only this constructor sets categoryName. With the no-argument one, getGDCategory receives
     * null.
     */
    public TeacherCourseTabsFragment(String teacherCategoryName){
        this.categoryName = teacherCategoryName;
    }
    public TeacherCourseTabsFragment(){
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container,false);

        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tab_layout = view.findViewById(R.id.test_series_tabs);
        refreshLayout = view.findViewById(R.id.swipe_layout);

        // Scoped to the activity, so other fragments of that activity get this same
        // CourseViewModel instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        setupViewPager();

        new Handler().postDelayed(() -> {
            // Always ends in a NullPointerException.
            Objects.requireNonNull(this);
            throw null;
        }, 1000);

        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int i) {
                // Refresh is enabled only when the index given here equals DEFAULT_POSITION (0).
                boolean enable = i == DEFAULT_POSITION;
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(enable);
                }
            }

            @Override
            public void b(int i) {

            }

            @Override
            public void c(int i, float v) {

            }
        });

        refreshLayout.setOnRefreshListener(new com.google.firebase.heartbeatinfo.a_2(this, 21));

        tab_layout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so these observers stop when the view is destroyed and do
        // not pile up when it is recreated.
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        viewModel.getGDCategory(this.categoryName).observe(getViewLifecycleOwner(), new DataChangeObserver(this, 2));

    }
}

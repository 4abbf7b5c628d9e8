/*
 * Shows Google Drive courses as tabs, one per exam category, above a horizontal list of the same
 * categories. onCreateView builds a pager whose adapter reads the categories field, which starts
 * empty, and takes an activity-scoped CourseViewModel. onViewCreated observes that view model for
 * all courses and for the category named in the constructor. When showCategories is called, it
 * swaps in the categories and refreshes both the pager and the list. Each tab page observes the
 * same view model's course list and shows only the courses of its own category.
 */
package app.course.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.click.CourseCategoryAdapter;
import app.click.GoogleDriveCourseHost;
import app.ui.click.DataChangeObserver;
import app.ui.click.LiveDataObserver;

public class TeacherCourseTabsFragment extends BaseFragment {
    public final static int DEFAULT_POSITION = 0;

    /**
     * This stays null when the fragment is built with the no-argument constructor, and it is then
     * passed as null to getGDCategory.
     */
    public String categoryName;

    public ViewPager viewPager;
    public RecyclerView categoryList;
    public SwipeRefreshLayout refreshLayout;

    public CourseViewModel viewModel;
    /**
     * The field starts empty, so the pager has no pages until showCategories supplies a list.
     */
    private List<CourseCategoryItem> categories = new ArrayList<>();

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
        categoryList = view.findViewById(R.id.category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        TabLayout tab_layout = view.findViewById(R.id.test_series_tabs);
        refreshLayout = view.findViewById(R.id.swipe_layout);

        // The view model is scoped to the activity. Each CategoryPage asks the same provider, so
        // it gets this same instance and its course data.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        setupViewPager();

        new Handler().postDelayed(() -> {
            Objects.requireNonNull(this);
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Pull-to-refresh works only on page 0. Moving to page 2, for example, disables
                // the gesture until page 0 is selected again.
                boolean enable = i == DEFAULT_POSITION;
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(enable);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int pixels) {

            }
        });

        refreshLayout.setOnRefreshListener(new com.google.firebase.heartbeatinfo.SharedCallback(this, 21));

        // This is linked after the adapter is set, so the tabs take their titles from
        // getPageTitle.
        tab_layout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        viewModel.getGDCategory(this.categoryName).observe(getViewLifecycleOwner(), new DataChangeObserver(this, 2));

    }

    /** The pager shows one page a category, titled by it; showCategories fills it. */
    public void setupViewPager() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; neighbouring
        // pages are created but held at STARTED.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // A new page is built for each position, and the state adapter saves and restores
                // those pages itself.
                return new CategoryPage(categories.get(position).getExamCategory());
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getExamCategory();
            }
        });
    }

    /** The categories fill the pager, and the list above it, where a tapped one opens its own screen. */
    public void showCategories(List<CourseCategoryItem> categories) {
        // The caller's list is kept as it is, not copied, so later changes to it show after the
        // next notify.
        this.categories = categories;
        viewPager.getAdapter().notifyDataSetChanged();
        categoryList.setAdapter(new CourseCategoryAdapter(this, categories));
    }

    /** A tab's page: the Google Drive courses of its category, from the host's course list. */
    public static class CategoryPage extends Fragment {
        public final String examCategory;

        /**
         * This constructor is used when the framework recreates the page, and examCategory is then
         * null.
         */
        public CategoryPage() {
            this(null);
        }

        public CategoryPage(String examCategory) {
            this.examCategory = examCategory;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(requireContext());
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            // host is null when the page sits in any activity other than
            // GoogleDriveCourseActivity.
            GoogleDriveCourseActivity host = requireActivity() instanceof GoogleDriveCourseActivity ? (GoogleDriveCourseActivity) requireActivity() : null;
            GoogleDriveCourseHost courses = new GoogleDriveCourseHost(host, null, false, new ArrayList<>()) {
                @Override
                protected CharSequence label(GoogleDriveCourseModel course) {
                    // Each row shows the name, a newline and the price with a rupee sign, for
                    // example "Physics\n₹ 499".
                    return course.getCourseName() + "\n₹ " + course.getPrice();
                }
            };
            list.setAdapter(courses);
            new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getAllGDCourses(false).observe(getViewLifecycleOwner(), response -> {
                // Each emission rebuilds the list. It clears the items, then refills them with
                // courses whose exam category exactly equals this page's. A null response leaves
                // the page empty.
                courses.items.clear();
                if (response != null) {
                    for (GoogleDriveCourseModel course : response.getData()) {
                        if (examCategory.equals(course.getExamCategory())) {
                            courses.items.add(course);
                        }
                    }
                }
                courses.notifyDataSetChanged();
            });
            return list;
        }
    }
}

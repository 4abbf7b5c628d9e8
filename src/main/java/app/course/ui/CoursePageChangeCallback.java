/*
 * Keeps the tab strip in step with the pager: when the ViewPager2 selects a page, the tab at the
 * same position in the fragment's binding.primaryView is selected.
 */
package app.course.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A page swiped to selects its tab. */
public final class CoursePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final CourseWithSliderFragment fragment;

    public CoursePageChangeCallback(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // binding.primaryView must be a TabLayout for this cast to succeed.
        TabLayout tabs = (TabLayout) fragment.binding.primaryView;
        tabs.selectTab(tabs.getTabAt(position));
    }
}

/*
 * Moves the ViewPager2 in fragment.binding.secondaryView to the chosen tab's position. Together
 * with CoursePageChangeCallback, this keeps tabs and pages in step.
 */
package app.course.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A chosen course tab shows its page. */
public final class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final CourseWithSliderFragment fragment;

    public CourseTabSelectedListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * binding.secondaryView must be a ViewPager2; tab positions are used as page indices one to
     * one.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) fragment.binding.secondaryView).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

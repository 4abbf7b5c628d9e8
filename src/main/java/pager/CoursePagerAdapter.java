/*
 * Supplies a ViewPager2 with one fragment per entry of tabTitles, each built by tabFragments from
 * its title. When the built fragment is a StackedCoursesFragment, it gets a copy of
 * fragmentArguments plus an examCategory entry. tabTitles and tabFragments must be set before
 * paging starts, or createFragment fails.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.course.ui.StackedCoursesFragment;
import app.util.AppUtils;

/** The course home's tabs, each page the home's own for its title (tabFragments); a category's courses are of that category. */
public class CoursePagerAdapter extends FragmentStateAdapter {
    public List<String> tabTitles = new ArrayList<>();
    public Bundle fragmentArguments;
    public Function<String, Fragment> tabFragments;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabTitles.get(position);
        Fragment fragment = tabFragments.apply(title);
        if (fragment instanceof StackedCoursesFragment) {
            // Copying the bundle keeps each page's examCategory out of the shared
            // fragmentArguments and away from other pages; a null bundle starts empty.
            Bundle arguments = fragmentArguments == null ? new Bundle() : new Bundle(fragmentArguments);
            // A tab titled "Physics" gets examCategory "Physics", while the tab equal to the
            // all_courses string gets null.
            arguments.putString("examCategory", title.equals(AppUtils.getString(R.string.all_courses)) ? null : title);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}

package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

import app.course.ui.ComboCoursesFragment;
import app.course.ui.DoubtsFragment;
import app.course.ui.MyCoursesFragment;
import app.course.ui.StackedCoursesFragment;
import app.course.ui.TrendingCoursesFragment;
import app.util.AppUtils;

/** The course home's tabs: trending, my courses, doubts, combos, then the courses of each category. */
public class CoursePagerAdapter extends FragmentStateAdapter {
    public List<String> tabTitles = new ArrayList<>();
    public Bundle fragmentArguments;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabTitles.get(position);
        if (title.equals(AppUtils.getString(R.string.trending))) {
            return new TrendingCoursesFragment();
        } else if (title.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCoursesFragment();
        } else if (title.equals(AppUtils.getString(R.string.doubts))) {
            return new DoubtsFragment();
        } else if (title.equals(AppUtils.getString(R.string.combo))) {
            return new ComboCoursesFragment();
        }
        Bundle arguments = fragmentArguments == null ? new Bundle() : new Bundle(fragmentArguments);
        arguments.putString("examCategory", title.equals(AppUtils.getString(R.string.all_courses)) ? null : title);
        Fragment fragment = new StackedCoursesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}

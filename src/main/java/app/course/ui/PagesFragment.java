/*
 * Tabbed pager built by chaining page calls, each adding a title and a fragment supplier.
 * onCreateView copies both lists, backs a ViewPager with the static adapter helper, and links a
 * scrollable TabLayout. When categoryPage is given, it fetches the course categories and appends
 * one page per category. Each such page is a new categoryPage fragment whose "category" argument
 * holds that category's exam category; the adapter is then notified.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.google.android.material.tabs.TabLayout;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Supplier;

import app.network.ApiClient;

/** Pages under tabs: the given ones, then, where categoryPage is given, one of its pages an exam category (its "category" argument). */
public class PagesFragment extends BaseFragment {
    /**
     * Kept in step with pages: index i of each list describes the same tab.
     */
    private final List<CharSequence> titles = new ArrayList<>();
    private final List<Supplier<Fragment>> pages = new ArrayList<>();
    private final Supplier<Fragment> categoryPage;

    public PagesFragment() {
        this(null);
    }

    public PagesFragment(Supplier<Fragment> categoryPage) {
        this.categoryPage = categoryPage;
    }

    /**
     * Returns this for chaining. Pages must be added before the view is built, because
     * onCreateView works on copies.
     */
    public PagesFragment page(CharSequence title, Supplier<Fragment> page) {
        titles.add(title);
        pages.add(page);
        return this;
    }

    /** A page for each of titles, made by page, as host's child fragments. */
    static FragmentStatePagerAdapter adapter(Fragment host, List<? extends CharSequence> titles, IntFunction<Fragment> page) {
        // Pages are child fragments of host. Only the current page reaches RESUMED; the others
        // stay at most STARTED.
        return new FragmentStatePagerAdapter(host.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Called whenever the pager needs a fragment for a position, so page should build
                // a new instance each time.
                return page.apply(position);
            }

            @Override
            public int getCount() {
                // The count comes from titles alone, so page must handle every index below
                // titles.size().
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Copies keep category pages out of the builder lists. Example: with pages A and B given,
        // rebuilding the view starts again from A and B, not from A, B, X, Y.
        List<CharSequence> shownTitles = new ArrayList<>(titles);
        List<Supplier<Fragment>> shownPages = new ArrayList<>(pages);
        TabLayout tabs = new TabLayout(requireContext());
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        ViewPager pager = new ViewPager(requireContext());
        // FragmentStatePagerAdapter adds page fragments to the container by its id, so the pager
        // needs one.
        pager.setId(R.id.view_pager);
        FragmentStatePagerAdapter adapter = adapter(this, shownTitles, position -> shownPages.get(position).get());
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        if (categoryPage != null) {
            // Example: given pages A and B and categories X and Y, the tabs end as A, B, X, Y. On
            // failure, the empty callback leaves only the given pages.
            ApiClient.enqueue(ApiClient.getInstance().getApi().getCourseCategories(), categories -> {
                for (CourseCategoryItem category : categories) {
                    shownTitles.add(category.getExamCategory());
                    // Runs each time the page is created, giving a fresh fragment and Bundle;
                    // category is captured per loop pass.
                    shownPages.add(() -> {
                        Fragment page = categoryPage.get();
                        Bundle arguments = new Bundle();
                        arguments.putString("category", category.getExamCategory());
                        page.setArguments(arguments);
                        return page;
                    });
                }
                // Updates both the pager's count and the tabs, since setupWithViewPager follows
                // the adapter's changes.
                adapter.notifyDataSetChanged();
            }, () -> { });
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(tabs);
        layout.addView(pager);
        return layout;
    }
}

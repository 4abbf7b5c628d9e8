/*
 * Builds a ViewPager and fetches the categories. When they arrive, it fills the name list and sets
 * a page adapter from PagesFragment whose page at each position is a CourseCategoryPageFragment
 * for that name.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;

/** A page for each course category, opening at the selected one, once they come while this is still shown. */
public class CourseCategoryTabsFragment extends BaseFragment {
    public final String selectedCategory;
    public Binding binding;
    public final List<String> categories = new ArrayList<>();

    public static final class Binding {
        public final View viewPager;

        Binding(View viewPager) {
            this.viewPager = viewPager;
        }
    }

    public CourseCategoryTabsFragment() {
        this(null);
    }

    public CourseCategoryTabsFragment(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(requireContext());
        // A ViewPager whose pages are fragments needs a view id, which fragment pager adapters use
        // as the container.
        pager.setId(R.id.view_pager);
        binding = new Binding(pager);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getCourseCategories(), items -> {
            if (isAdded()) {
                for (CourseCategoryItem item : items) {
                    categories.add(item.getExamCategory());
                }
                // Each page gets this fragment, its own category name and the full item list for
                // its chips.
                pager.setAdapter(PagesFragment.adapter(this, categories, position -> new CourseCategoryPageFragment(this, categories.get(position), items)));
                // indexOf gives -1 when selectedCategory is null or not found, and ViewPager then
                // opens on the first page.
                pager.setCurrentItem(categories.indexOf(selectedCategory));
            }
        }, () -> { });
        return pager;
    }
}

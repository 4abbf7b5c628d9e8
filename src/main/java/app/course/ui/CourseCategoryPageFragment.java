/*
 * Stacks a horizontal row of category chips above the list of courses for this page's category.
 * The chip adapter gets this fragment and the category list, and showList loads the courses, whose
 * taps go to the host activity.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.click.MaterialOptionClickListener;
import app.click.ScrollHolder;
import app.network.ApiClient;

/** A category's page: chips of every category, which move the tabs, and the category's courses. */
public class CourseCategoryPageFragment extends BaseFragment {
    public final CourseCategoryTabsFragment parentFragment;
    public final String examCategory;
    private final List<CourseCategoryItem> categories;

    /**
     * Used when the system recreates the fragment; all three fields are then null.
     */
    public CourseCategoryPageFragment() {
        this(null, null, null);
    }

    public CourseCategoryPageFragment(CourseCategoryTabsFragment parentFragment, String examCategory, List<CourseCategoryItem> categories) {
        this.parentFragment = parentFragment;
        this.examCategory = examCategory;
        this.categories = categories;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        RecyclerView chips = new RecyclerView(requireContext());
        chips.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The tabs fragment hands the same category list to every page, so each page shows the
        // same chips.
        chips.setAdapter(new MaterialOptionClickListener(this, categories));
        page.addView(chips);
        // The host activity must implement ScrollHolder.CourseClickListener, or this cast throws
        // once the courses arrive.
        page.addView(showList(ApiClient.getInstance().getApi().getCourses(examCategory),
                courses -> new ScrollHolder((ScrollHolder.CourseClickListener) requireActivity(), courses)));
        return page;
    }
}

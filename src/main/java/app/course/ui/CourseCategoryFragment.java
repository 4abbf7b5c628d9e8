/*
 * Lists all course categories from one server call in a CourseCategoryAdapter that is given this
 * fragment.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.CourseCategoryAdapter;
import app.network.ApiClient;

/** The course categories under a category; a tapped one opens its sub-category screen. */
public class CourseCategoryFragment extends BaseFragment {
    public final String examCategory;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * leaves examCategory null.
     */
    public CourseCategoryFragment() {
        this(null);
    }

    public CourseCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(ApiClient.getInstance().getApi().getCourseCategories(), categories -> new CourseCategoryAdapter(this, categories));
    }
}

/*
 * Lists exam categories by name and gives each row a ScreenClickRouter with this adapter, the
 * category and mode 25. The activity is public so code given the adapter can reach it.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** The exam categories; a tapped one opens its courses. */
public class CategorizedCourseAdapter extends TextRowAdapter<CourseCategoryItem> {
    public final Activity activity;

    public CategorizedCourseAdapter(Activity activity, List<CourseCategoryItem> categories) {
        super(categories);
        this.activity = activity;
    }

    @Override
    protected CharSequence label(CourseCategoryItem category) {
        return category.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseCategoryItem category) {
        return new ScreenClickRouter(this, category, 25);
    }
}

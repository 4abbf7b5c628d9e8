package app.click;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.course.ui.TeacherCourseTabsFragment;
import app.ui.click.ClickDispatcher;

/** Course categories; a tapped one opens its sub-category screen in place of the list (its course categories, over the teacher tabs). */
public class CourseCategoryAdapter extends TextRowAdapter<CourseCategoryItem> {
    public final Fragment listener;

    public CourseCategoryAdapter(Fragment listener, List<CourseCategoryItem> categories) {
        super(categories);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseCategoryItem category) {
        return category.getExamCategory();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseCategoryItem category) {
        return listener instanceof TeacherCourseTabsFragment ? new ClickDispatcher(this, category, 18) : new ScreenClickRouter(this, category, 11);
    }
}

package app.ui.click;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.course.ui.TeacherCourseTabsFragment;

/** Mode 2: the Google Drive course categories arrive, and the teacher tabs get a page each. */
public final class DataChangeObserver implements Observer<List<CourseCategoryItem>> {
    public final int mode;
    public final Object target;

    public DataChangeObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(List<CourseCategoryItem> categories) {
        ((TeacherCourseTabsFragment) target).showCategories(categories);
    }
}

package app.click;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** The category chips of a category page; a tapped one moves the tabs to its category. */
public class MaterialOptionClickListener extends CourseCategoryAdapter {
    public MaterialOptionClickListener(Fragment listener, List<CourseCategoryItem> categories) {
        super(listener, categories);
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseCategoryItem category) {
        return new ScreenClickRouter(this, category, 14);
    }
}

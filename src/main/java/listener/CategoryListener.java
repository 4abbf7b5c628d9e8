/*
 * Single callback that hands over a list of CourseCategoryItem objects.
 */
package listener;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

public interface CategoryListener {
    void onCategoriesLoaded(List<CourseCategoryItem> categories);
}

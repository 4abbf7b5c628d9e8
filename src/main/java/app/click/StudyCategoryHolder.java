/*
 * A text row holder that keeps the StudyMaterialActivity, so openCategory can pass a category's
 * getCategory() value straight to the activity's showCategory.
 */
package app.click;

import android.widget.TextView;

import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

/** A study material category's row. */
public class StudyCategoryHolder extends TextRowAdapter.RowHolder {
    private final StudyMaterialActivity activity;

    public StudyCategoryHolder(TextView text, StudyMaterialActivity activity) {
        super(text);
        this.activity = activity;
    }

    public void openCategory(StudyMaterialUniqueCategoryData category) {
        activity.showCategory(category.getCategory());
    }
}

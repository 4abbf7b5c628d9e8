/*
 * Lists study-pass entries as text rows labelled by their name, starting from an empty list.
 */
package app.click;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;

/** The study-pass stacks, by name. */
public class StudyPassTeachersAdapter extends TextRowAdapter<StudyPassDataModel> {
    public StudyPassTeachersAdapter(MainActivity activity, boolean featured) {
        super(new ArrayList<>());
    }

    @Override
    protected CharSequence label(StudyPassDataModel stack) {
        return stack.getName();
    }
}

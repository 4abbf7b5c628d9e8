/*
 * Lists faculty members in two-line rows, name over subject, starting empty until setFaculties
 * supplies a list. A tap goes to a ScreenClickRouter built from a NoNetworkBinding bound to the
 * row's text view, together with the faculty and the code 17.
 */
package app.click;

import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.FacultyDataModel;

import java.util.ArrayList;
import java.util.List;

import dialogs.NoNetworkBinding;

/** A course's faculty: name and subject; a tapped one opens the faculty screen. */
public class FacultyAdapter extends TextRowAdapter<FacultyDataModel> {
    public FacultyAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Swaps in the new list through the base adapter's setItems.
     */
    public void setFaculties(List<FacultyDataModel> faculties) {
        setItems(faculties);
    }

    @Override
    protected CharSequence label(FacultyDataModel faculty) {
        return faculty.getName() + "\n" + faculty.getSubject();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, FacultyDataModel faculty) {
        return new ScreenClickRouter(NoNetworkBinding.bind(holder.text), faculty, 17);
    }
}

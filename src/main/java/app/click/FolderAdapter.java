/*
 * Lists folder courses over the given list, each row the course name with a rupee price on the
 * next line; for example, "Maths" at 499 shows "Maths", then "₹ 499". Taps go to a ClickDispatcher
 * built with this adapter, the folder and the code 16, and the listener is public on the adapter.
 */
package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.ui.click.ClickDispatcher;

/** Folder courses by name and price; a tapped one goes to the listener. */
public class FolderAdapter extends TextRowAdapter<CourseModel> {
    public final FolderListener listener;

    public interface FolderListener {
        void onFolderClick(CourseModel folder);
    }

    public FolderAdapter(FolderListener listener, List<CourseModel> folders) {
        super(folders);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(CourseModel folder) {
        return folder.getCourseName() + "\n₹ " + folder.getPrice();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CourseModel folder) {
        return new ClickDispatcher(this, folder, 16);
    }
}

/*
 * Shows study items as title rows. On a tap, it opens PdfViewerActivity from the host activity
 * with the item's PDF link, its title and a save flag.
 */
package app.click;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.StudyModel;

import java.util.List;

/** E-book titles; a tapped one opens in the PDF viewer. */
public class EBookAdapter extends TextRowAdapter<StudyModel> {
    private final FragmentActivity activity;

    public EBookAdapter(FragmentActivity activity, List<StudyModel> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected CharSequence label(StudyModel item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(StudyModel item) {
        // The save flag here is always "1", while PdfNotesAdapter takes its flag from each note.
        activity.startActivity(new Intent(activity, PdfViewerActivity.class).putExtra("url", item.getPdfLink())
                .putExtra("title", item.getTitle()).putExtra("save_flag", "1"));
    }
}

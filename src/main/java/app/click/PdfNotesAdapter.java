/*
 * Lists PDF notes by title, starting empty. Taps go to a DispatchClickListener given this adapter,
 * the note and the code 3. openPdfNote starts PdfViewerActivity from the stored context with the
 * note's link, its title and its own save flag.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;

import java.util.ArrayList;

/** PDF notes; a tapped one opens in the PDF viewer. */
public class PdfNotesAdapter extends TextRowAdapter<PDFNotesDynamicDataModel> {
    private final Context context;

    public PdfNotesAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
    }

    @Override
    protected CharSequence label(PDFNotesDynamicDataModel note) {
        return note.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, PDFNotesDynamicDataModel note) {
        return new DispatchClickListener(this, note, 3);
    }

    public void openPdfNote(PDFNotesDynamicDataModel note) {
        // Unlike EBookAdapter, which always sends "1", the save flag here comes from each note.
        context.startActivity(new Intent(context, PdfViewerActivity.class).putExtra("url", note.getPdfLink())
                .putExtra("title", note.getTitle()).putExtra("save_flag", note.getSaveFlag()));
    }
}

/*
 * A RefreshListFragment in mode 3 listing PDF notes through getPDFNotesDynamicList, with parentId
 * and 0 and this fragment as callback. The created PdfNotesAdapter is also kept in adapter, and
 * rows show titles.
 */
package app.course.ui;

import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import app.click.PdfNotesAdapter;
import app.click.TextRowAdapter;

/** The PDF notes under the folder parentId (the top ones without it). */
public class PdfNotesFragment extends RefreshListFragment<PDFNotesDynamicDataModel, StudyMaterialViewModel> {
    public PdfNotesAdapter adapter;
    /**
     * Null unless set before loadData runs; it then names the folder whose notes are listed.
     */
    public String parentId;

    public PdfNotesFragment() {
        super(StudyMaterialViewModel.class, 3);
    }

    @Override
    protected TextRowAdapter<PDFNotesDynamicDataModel> createAdapter() {
        return adapter = new PdfNotesAdapter(requireContext());
    }

    @Override
    public void loadData() {
        viewModel.getPDFNotesDynamicList(this, parentId, 0);
    }

    @Override
    protected CharSequence label(PDFNotesDynamicDataModel note) {
        return note.getTitle();
    }
}

/*
 * Shows a PdfNotesFragment for one note category, whose id comes from the "parent_id" extra.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.course.ui.PdfNotesFragment;

/** The PDF notes of the "parent_id" extra's category. */
public class PDFNotesDynamicActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PdfNotesFragment notes = new PdfNotesFragment();
        // Set before showFragment, so the fragment has the id when it builds its view; it is null
        // when the extra is missing.
        notes.parentId = getIntent().getStringExtra("parent_id");
        showFragment(notes);
    }
}

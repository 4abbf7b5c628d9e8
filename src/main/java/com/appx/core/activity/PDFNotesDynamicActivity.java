package com.appx.core.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.click.PdfNotesAdapter;
import app.network.ApiClient;

/** The PDF notes of the "parent_id" extra's category. */
public class PDFNotesDynamicActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PdfNotesAdapter notes = new PdfNotesAdapter(this);
        showList().setAdapter(notes);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getPdfNotes(getIntent().getStringExtra("parent_id"), 0), notes::setItems, () -> { });
    }
}

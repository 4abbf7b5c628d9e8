/*
 * Shows the note categories in a list whose adapter starts empty and is filled when the category
 * request succeeds. Each row's holder gets this activity, and its tap goes through a
 * DispatchClickListener built from the holder and the category. openNoteCategory starts
 * PDFNotesDynamicActivity with the category id under "parent_id", the key that activity reads.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.NoteCategoryModel;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.NoteCategoryHolder;
import app.click.TextRowAdapter;
import app.network.ApiClient;

/** The note categories; a tapped one opens its PDF notes. */
public class NoteActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached empty so the list exists before the request returns; a failed request leaves it
        // empty.
        TextRowAdapter<NoteCategoryModel> categories = new TextRowAdapter<NoteCategoryModel>(new ArrayList<>()) {
            @Override
            protected CharSequence label(NoteCategoryModel category) {
                return category.getTitle();
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                // The holder is given this activity, so it can call back into the public
                // openNoteCategory.
                return new NoteCategoryHolder(text, NoteActivity.this);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, NoteCategoryModel category) {
                return new DispatchClickListener(holder, category, 11);
            }
        };
        showList().setAdapter(categories);
        ApiClient.enqueue(ApiClient.getInstance().getApi().getNoteCategories(), categories::setItems, () -> { });
    }

    public void openNoteCategory(NoteCategoryModel category) {
        // The key "parent_id" must match the one PDFNotesDynamicActivity reads, or its fragment
        // gets null.
        startActivity(new Intent(this, PDFNotesDynamicActivity.class).putExtra("parent_id", category.getId()));
    }
}

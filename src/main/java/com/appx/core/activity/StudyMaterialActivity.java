/*
 * Shows either the e-book fragment, when the "isEBook" extra is true, or a list of study material
 * categories with PDFs below them. In the list case two adapters share one ConcatAdapter:
 * categories first, then the PDFs of the category that is opened. A category tap goes through a
 * DispatchClickListener, and its holder gets this activity, which can call showCategory to load
 * that category's PDFs. Both paths create the message dialog and post a ScreenRunnable.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.ConcatAdapter;

import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.DispatchClickListener;
import app.click.StudyCategoryHolder;
import app.click.StudyPdfHolder;
import app.click.TextRowAdapter;
import app.course.ui.EBookFragment;
import app.network.ApiClient;

/** E-books, or the study material categories and, below them, the PDFs of the one opened. */
public class StudyMaterialActivity extends BaseActivity {
    public Dialog dialog;
    /**
     * Set only in showMaterials, so on the e-book path it is null and showCategory would throw.
     */
    private TextRowAdapter<StudyModel> pdfs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false default makes a missing extra show the study materials.
        if (getIntent().getBooleanExtra("isEBook", false)) {
            showFragment(new EBookFragment());
        } else {
            showMaterials();
        }
        // Made on both paths, before the posted runnable runs.
        dialog = messageDialog(getTitle());
        getWindow().getDecorView().post(new ScreenRunnable(this, 25));
    }

    private void showMaterials() {
        // Attached empty and filled when the category request succeeds; on failure it stays empty.
        TextRowAdapter<StudyMaterialUniqueCategoryData> categories = new TextRowAdapter<StudyMaterialUniqueCategoryData>(new ArrayList<>()) {
            @Override
            protected CharSequence label(StudyMaterialUniqueCategoryData category) {
                return category.getCategory();
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                // The holder gets this activity, so it can call showCategory for its category.
                return new StudyCategoryHolder(text, StudyMaterialActivity.this);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, StudyMaterialUniqueCategoryData category) {
                return new DispatchClickListener(holder, category, 21);
            }
        };
        pdfs = new TextRowAdapter<StudyModel>(new ArrayList<>()) {
            @Override
            protected CharSequence label(StudyModel study) {
                return study.getTitle();
            }

            @Override
            protected RowHolder holder(TextView text, int viewType) {
                return new StudyPdfHolder(text);
            }

            @Override
            protected View.OnClickListener click(RowHolder holder, StudyModel study) {
                return new DispatchClickListener(holder, study, 20);
            }
        };
        // ConcatAdapter shows every category row before the first PDF row.
        showList().setAdapter(new ConcatAdapter(categories, pdfs));
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStudyCategories(), categories::setItems, () -> { });
    }

    public void showCategory(String category) {
        // Each call replaces the PDF rows with that category's list; a failed request leaves the
        // previous ones.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getStudyPdfs(category), pdfs::setItems, () -> { });
    }
}

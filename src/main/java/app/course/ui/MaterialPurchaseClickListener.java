package app.course.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Adds the offered study material (0) and goes to checkout, or the book (1) and goes to its order. */
public final class MaterialPurchaseClickListener implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final BottomSheetDialog sheet;
    private final int mode;

    public MaterialPurchaseClickListener(CourseDetailFragment fragment, BottomSheetDialog sheet, int mode) {
        this.fragment = fragment;
        this.sheet = sheet;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        if (mode == 0) {
            fragment.studyMaterialSelected = 1;
            fragment.openCheckout();
        } else {
            fragment.bookSelected = 1;
            fragment.openBookOrder();
        }
    }
}

/*
 * Closes the sheet and calls openCheckout on CourseDetailFragment. Unlike
 * MaterialPurchaseClickListener, it sets neither studyMaterialSelected nor bookSelected, so 0 and
 * 1 behave alike.
 */
package app.course.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Skips the offered study material (0) or book (1) and goes to checkout. */
public final class MaterialOptionClickListener implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final BottomSheetDialog sheet;

    public MaterialOptionClickListener(CourseDetailFragment fragment, BottomSheetDialog sheet, int mode) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        fragment.openCheckout();
    }
}

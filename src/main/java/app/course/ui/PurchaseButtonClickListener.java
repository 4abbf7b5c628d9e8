/*
 * Closes the sheet, then sets studyMaterialCompulsoryFlag to 1 when AppUtils.hasStudyMaterial
 * holds for the course, and bookCompulsoryFlag otherwise, before starting payment for that course.
 * Each tap sets only one flag, and the other keeps whatever value it already had.
 */
package app.course.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.AppUtils;

/** Takes the offered study material, or else the book, with the folder course, and goes to checkout. */
public final class PurchaseButtonClickListener implements View.OnClickListener {
    private final BottomSheetDialog sheet;
    private final FolderAllCoursesFragment fragment;
    private final CourseModel course;

    public PurchaseButtonClickListener(BottomSheetDialog sheet, FolderAllCoursesFragment fragment, CourseModel course) {
        this.sheet = sheet;
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        if (AppUtils.hasStudyMaterial(course)) {
            fragment.studyMaterialCompulsoryFlag = 1;
        } else {
            fragment.bookCompulsoryFlag = 1;
        }
        fragment.startPayment(course);
    }
}

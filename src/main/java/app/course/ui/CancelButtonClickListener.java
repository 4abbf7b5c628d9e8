/*
 * On a tap, closes the bottom sheet and then starts the payment for the course through the
 * fragment, skipping the offer the sheet showed.
 */
package app.course.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Skips the offered study material or book and goes to the folder course's checkout. */
public final class CancelButtonClickListener implements View.OnClickListener {
    private final BottomSheetDialog sheet;
    private final FolderAllCoursesFragment fragment;
    private final CourseModel course;

    public CancelButtonClickListener(BottomSheetDialog sheet, FolderAllCoursesFragment fragment, CourseModel course) {
        this.sheet = sheet;
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before payment starts, so it is gone whatever the payment step
        // opens.
        sheet.dismiss();
        fragment.startPayment(course);
    }
}

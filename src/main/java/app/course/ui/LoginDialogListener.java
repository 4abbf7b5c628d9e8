/*
 * Closes the bottom sheet and then starts the video course detail fragment's payment flow; no
 * study-material or book choice is set on the way.
 */
package app.course.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Skips the offered study material or book and goes to checkout. */
public final class LoginDialogListener implements View.OnClickListener {
    private final BottomSheetDialog sheet;
    private final VideoCourseDetailFragment fragment;

    public LoginDialogListener(BottomSheetDialog sheet, VideoCourseDetailFragment fragment) {
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        fragment.startPaymentFlow();
    }
}

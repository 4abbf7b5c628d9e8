/*
 * Holds a mode fixed at construction and, on each tap, runs the matching action on the course
 * detail fragment, reading the course and dialogs from that fragment's fields.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;

/**
 * The course detail screen's clicks: 0 and 1 open the request-demo dialog, 2 the demo PDF, 3 closes
 * the OTP dialog, 4 the request-demo dialog, 5 goes from the add-ons to checkout.
 */
public final class CourseDetailClickListener implements View.OnClickListener {
    private final CourseDetailFragment fragment;
    private final int mode;

    public CourseDetailClickListener(CourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
                fragment.showRequestDemoDialog();
                return;
            case 2:
                // The viewer gets the course's demo PDF as url, its name as title, and save_flag
                // "0".
                fragment.startActivity(new Intent(fragment.context, PdfViewerActivity.class)
                        .putExtra("url", fragment.course.getCourseDemoPdf()).putExtra("title", fragment.course.getCourseName())
                        .putExtra("save_flag", "0"));
                return;
            case 3:
                fragment.dismissOtpDialog();
                return;
            case 4:
                fragment.requestDemoDialog.dismiss();
                return;
            // Covers mode 5 and any other value: the add-on sheet closes before checkout opens.
            default:
                fragment.upSellSheet.dismiss();
                fragment.openCheckout();
        }
    }
}

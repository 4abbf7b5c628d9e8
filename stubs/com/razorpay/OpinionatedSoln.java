// Stand-in for Razorpay's own checkout dialog handling (a billing service, not rebuilt): the
// dialog's button closes it.
package com.razorpay;

import android.app.Activity;
import android.content.DialogInterface;

public final class OpinionatedSoln {
    private OpinionatedSoln() {
    }

    public static void onDialogClick(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Handles dialog button clicks by mode. Mode 0 submits the quiz of the QuizFragment given as
 * target. Any other mode passes the click to OpinionatedSoln.onDialogClick with the target as an
 * Activity.
 */
package app.course.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.razorpay.OpinionatedSoln;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * The target must match the mode, or the cast in onClick throws ClassCastException.
     */
    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ((QuizFragment) this.target).quizViewModel.submitQuiz();
                return;
            default:
                OpinionatedSoln.onDialogClick((Activity) this.target, dialogInterface, i);
                return;
        }
    }
}

package app.ui.click;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;

/** Runs later for the web live player; kind 0 focuses the comment dialog's input and opens the keyboard. */
public final class WebViewDelayedAction implements Runnable {
    public final int kind;
    public final WebViewPlayerActivityLiveNew activity;

    public WebViewDelayedAction(WebViewPlayerActivityLiveNew activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.commentDialogBinding.dialogCommentInput.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(activity.commentDialogBinding.dialogCommentInput, InputMethodManager.SHOW_IMPLICIT);
    }
}

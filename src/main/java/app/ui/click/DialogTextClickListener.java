/*
 * Highlights the second option of the live player's report dialog and clears the first option's
 * highlight. It then records, through the shared flag array, that a reason has been picked.
 */
package app.ui.click;

import android.graphics.Color;
import android.view.View;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.wsmmyu.njreri.R;

/** Report dialog of the web live player, kind 9: picking the second reason. */
public final class DialogTextClickListener implements View.OnClickListener {
    public final int kind;
    public final WebViewPlayerActivityLiveNew activity;
    public final String reason;
    /**
     * A one-element holder shared with whoever built this listener. Writing index 0 makes the pick
     * visible to that holder, which a plain boolean field could not do.
     */
    public final Boolean[] reasonPicked;

    public DialogTextClickListener(WebViewPlayerActivityLiveNew activity, String reason, Boolean[] reasonPicked, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.reason = reason;
        this.reasonPicked = reasonPicked;
    }

    @Override
    public void onClick(View view) {
        activity.optionsDialogBinding.firstOption.setBackgroundColor(Color.WHITE);
        activity.optionsDialogBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        reasonPicked[0] = true;
    }
}

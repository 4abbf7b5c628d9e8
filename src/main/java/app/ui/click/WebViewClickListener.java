/*
 * Handles clicks in the live web-view player screen, with kind choosing the action. The actions
 * are opening a bottom comment dialog, building an options dialog, posting a comment from one of
 * three inputs, delegating to the activity, swapping the placeholder for the chat, and opening a
 * course screen. Kind 0 wires the dialog's send button to a new listener with kind 7, which lands
 * in the default branch, and that branch restores the comment bar that kind 0 hid.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import dialog.DialogBindingFactory;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.wsmmyu.njreri.R;

public final class WebViewClickListener implements View.OnClickListener {
    public final int kind;
    public final WebViewPlayerActivityLiveNew activity;

    public WebViewClickListener(WebViewPlayerActivityLiveNew activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Shows the comment dialog docked to the bottom and focuses its input shortly after
                activity.commentDialog.getWindow().setLayout(-1, -2);
                activity.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                ((EditText) activity.binding.chatLayout.commentInput).setEnabled(false);
                ((ImageButton) activity.commentDialogBinding.sendButton).setOnClickListener(new WebViewClickListener(activity, 7));
                activity.binding.chatLayout.commentBar.setVisibility(View.GONE);
                activity.commentDialog.show();
                ((EditText) activity.commentDialogBinding.dialogCommentInput).postDelayed(new WebViewDelayedAction(activity, 0), 200L);
                return;
            }
            case 1: {
                final Dialog dialog = new Dialog(activity.activityContext);
                dialog.setCancelable(true);
                Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_warning);
                // Feature 1 removes the title bar. It must be requested before setContentView
                // below.
                dialog.requestWindowFeature(1);
                activity.optionsDialogBinding = DialogBindingFactory.inflate(activity.getLayoutInflater());
                dialog.setContentView(activity.optionsDialogBinding.getRoot());
                activity.optionsDialogBinding.firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                activity.optionsDialogBinding.secondOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                // A one-element array gives the three listeners below a single mutable flag they
                // can all reach.
                final Boolean[] clickedAnyOption = new Boolean[]{false};
                activity.optionsDialogBinding.firstOption.setOnClickListener(new ClickActionListener(activity, "", clickedAnyOption, 7));
                activity.optionsDialogBinding.secondOption.setOnClickListener(new DialogTextClickListener(activity, "", clickedAnyOption, 9));
                activity.optionsDialogBinding.confirmButton.setOnClickListener(new ClickActionListener(activity, clickedAnyOption, dialog, 8));
                dialog.show();
                return;
            }
            case 2: {
                String comment = ((EditText) activity.binding.chatLayout.commentInput).getText().toString();
                // A null or empty comment shows a toast and keeps the input. Otherwise the input
                // is cleared before the comment is posted.
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.binding.chatLayout.commentInput).setText("");
                    activity.postComment(comment);
                }

                return;
            }
            case 3: {
                // Same rule as kind 2, but for the up-sell input.
                String comment = ((EditText) activity.binding.upSellLayout.upSellCommentInput).getText().toString();
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.binding.upSellLayout.upSellCommentInput).setText("");
                    activity.postComment(comment);
                }

                return;
            }
            case 4: {
                activity.handleActionClick();
                return;
            }
            case 5: {
                activity.binding.placeholderLayout.placeholderContainer.setVisibility(View.GONE);
                activity.binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                // Opens the course screen for the current course id and always marks it as
                // special.
                intent.putExtra("id", activity.courseModel.getId());
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
                return;
            }
            default: {
                // Reached by kind 7 from the dialog's send button. On an empty comment the dialog
                // stays open and the comment bar stays hidden. On success the dialog closes and
                // the bar hidden by kind 0 is shown again.
                String comment = ((EditText) activity.commentDialogBinding.dialogCommentInput).getText().toString();
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) activity.commentDialogBinding.dialogCommentInput).setText("");
                    activity.commentDialog.dismiss();
                    activity.postComment(comment);
                    activity.binding.chatLayout.commentBar.setVisibility(View.VISIBLE);
                }

                return;
            }
        }
    }
}

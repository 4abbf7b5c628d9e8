/*
 * Handles clicks for LiveSupportTestFragment, chosen by mode. Mode 0 forwards the click to the
 * write button's root view. Every other mode opens the support chat, and only mode 1 tries to
 * prefill it with the support message.
 */
package app.course.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.TestQuizBinding;
import app.ui.binding.WriteButtonBinding;
import app.util.AppUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveSupportTestFragment owner;

    public FragmentClickListener(LiveSupportTestFragment liveSupportTestFragment, int mode) {
        this.mode = mode;
        this.owner = liveSupportTestFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                LiveSupportTestFragment fragment = this.owner;
                TestQuizBinding testQuizBinding = fragment.binding;
                ((WriteButtonBinding) testQuizBinding.writeButton).getRoot().callOnClick();
                return;
            }
            case 1: {
                Fragment fragment = this.owner;
                try {
                    // If building or sending the prefilled message throws, the chat is opened
                    // again with an empty message, so the user still reaches support.
                    AppUtils.openSupportChat(fragment.requireContext(), AppUtils.getSupportMessage(fragment.requireContext()));
                    return;
                } catch (Exception e) {
                    AppUtils.openSupportChat(fragment.requireContext(), "");
                    e.printStackTrace();
                    return;
                }
            }
            // Modes 2, 3 and 4 and the default branch all open the support chat with an empty
            // message.
            case 2: {
                Fragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.requireContext(), "");
                return;
            }
            case 3: {
                Fragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.requireContext(), "");
                return;
            }
            case 4: {
                Fragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.requireContext(), "");
                return;
            }
            default: {
                Fragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.requireContext(), "");
                return;
            }
        }
    }
}

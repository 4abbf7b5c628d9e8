/*
 * Handles HomeFragment button clicks, chosen by mode. Mode 0 opens UploadImageActivity. Modes 1, 2
 * and 4 open the support chat with no message, and mode 3 opens the support page. Any other mode
 * opens the social links from the fragment's app configuration.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.UploadImageActivity;
import app.util.AppUtils;

public final class UploadClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment owner;

    public UploadClickListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.context, UploadImageActivity.class));
                return;
            }
            case 1: {
                // Modes 1 to 4 need only the BaseFragment context field, so the owner is typed as
                // BaseFragment there.
                BaseFragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.context, "");
                return;
            }
            case 2: {
                BaseFragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.context, "");
                return;
            }
            case 3: {
                BaseFragment fragment = this.owner;
                AppUtils.openSupportPage(fragment.context);
                return;
            }
            case 4: {
                BaseFragment fragment = this.owner;
                AppUtils.openSupportChat(fragment.context, "");
                return;
            }
            default: {
                HomeFragment fragment = this.owner;
                AppUtils.openSocialLinks(fragment.getActivity(), fragment.appConfig.getSocialLinks());
                return;
            }
        }
    }
}

package app.course.ui;

import android.widget.CompoundButton;

/**
 * Shared by DownloadsFragment (mode 0) and DownloadSettingsFragment (any other mode). The owner is
 * cast by mode, so a wrong pairing throws ClassCastException on the first toggle.
 */
public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BaseFragment owner;

    public WifiOnlyToggleListener(BaseFragment dialog, int i) {
        this.mode = i;
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                DownloadsFragment fragment = (DownloadsFragment) this.owner;
                if (isChecked) {
                    fragment.downloader.i(r9.n_2.WIFI_ONLY);
                    return;
                } else {
                    fragment.downloader.i(r9.n_2.ALL);
                    return;
                }
            }
            default: {
                DownloadSettingsFragment fragment = (DownloadSettingsFragment) this.owner;
                if (isChecked) {
                    fragment.downloader.i(r9.n_2.WIFI_ONLY);
                    return;
                } else {
                    fragment.downloader.i(r9.n_2.ALL);
                    return;
                }
            }
        }
    }
}

/*
 * Sets the downloader's global network type from a toggle. Checked limits downloads to Wi-Fi with
 * NetworkType.WIFI_ONLY, and unchecked allows every network with NetworkType.ALL. Mode 0 uses a
 * DownloadsFragment owner's downloader, and any other mode uses a DownloadSettingsFragment owner's
 * downloader.
 */
package app.course.ui;

import android.widget.CompoundButton;

import com.tonyodev.fetch2.NetworkType;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BaseFragment owner;

    /**
     * The owner must be the subclass its mode expects, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public WifiOnlyToggleListener(BaseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                DownloadsFragment fragment = (DownloadsFragment) this.owner;
                if (isChecked) {
                    fragment.downloader.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                    return;
                } else {
                    fragment.downloader.setGlobalNetworkType(NetworkType.ALL);
                    return;
                }
            }
            default: {
                DownloadSettingsFragment fragment = (DownloadSettingsFragment) this.owner;
                if (isChecked) {
                    fragment.downloader.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                    return;
                } else {
                    fragment.downloader.setGlobalNetworkType(NetworkType.ALL);
                    return;
                }
            }
        }
    }
}

/*
 * Shows the downloads layout in mode 1, hiding the download_settings entry that DownloadsFragment
 * uses to open this screen. wifiOnlyView is shared by both screens: it inflates
 * fragment_downloads, checks the switch when the Fetch instance's network type is WIFI_ONLY, and
 * hands changes to WifiOnlyToggleListener with the owner and mode.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.NetworkType;
import com.wsmmyu.njreri.R;

/** The download settings: downloads over Wi-Fi only or any network. */
public class DownloadSettingsFragment extends BaseFragment {
    public Fetch downloader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        downloader = new Fetch(requireContext());
        View view = wifiOnlyView(this, inflater, container, downloader, 1);
        view.findViewById(R.id.download_settings).setVisibility(View.GONE);
        return view;
    }

    /** The downloads layout with its Wi-Fi-only switch showing and setting the downloader's network type. */
    static View wifiOnlyView(BaseFragment owner, LayoutInflater inflater, ViewGroup container, Fetch downloader, int mode) {
        View view = inflater.inflate(R.layout.fragment_downloads, container, false);
        CompoundButton wifiOnly = view.findViewById(R.id.wifi_only);
        // The network type is read only when the view is built; later changes are left to the
        // toggle listener.
        wifiOnly.setChecked(downloader.getNetworkType() == NetworkType.WIFI_ONLY);
        wifiOnly.setOnCheckedChangeListener(new WifiOnlyToggleListener(owner, mode));
        return view;
    }
}

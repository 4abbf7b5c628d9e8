package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.wsmmyu.njreri.R;

import r9.Fetch;
import r9.n_2;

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
        wifiOnly.setChecked(downloader.getNetworkType() == n_2.WIFI_ONLY);
        wifiOnly.setOnCheckedChangeListener(new WifiOnlyToggleListener(owner, mode));
        return view;
    }
}

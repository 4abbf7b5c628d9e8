/*
 * Builds the shared downloads layout through wifiOnlyView in mode 0. The download_settings view
 * replaces the contents of R.id.fragment_container with a DownloadSettingsFragment on the back
 * stack, so Back returns here.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tonyodev.fetch2.Fetch;
import com.wsmmyu.njreri.R;

/** The downloads, with the Wi-Fi-only switch and the way to the download settings. */
public class DownloadsFragment extends BaseFragment {
    public Fetch downloader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        downloader = new Fetch(requireContext());
        View view = DownloadSettingsFragment.wifiOnlyView(this, inflater, container, downloader, 0);
        // R.id.fragment_container must be a container of the fragment manager that holds this
        // fragment.
        view.findViewById(R.id.download_settings).setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new DownloadSettingsFragment()).addToBackStack(null).commit());
        return view;
    }
}

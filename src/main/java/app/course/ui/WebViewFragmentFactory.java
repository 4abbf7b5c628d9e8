/*
 * Keeps the URL in the fragment's arguments, so a fragment that the system re-creates still loads
 * the same page. onCreateView builds a WebView and loads that URL.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** A web page as a fragment: newInstance(url) makes one that shows the page at url. */
public class WebViewFragmentFactory extends Fragment {
    public static Fragment newInstance(String url) {
        WebViewFragmentFactory page = new WebViewFragmentFactory();
        Bundle args = new Bundle();
        args.putString("url", url);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView page = new WebView(requireContext());
        // requireArguments throws IllegalStateException when the fragment was made with the bare
        // constructor and has no arguments.
        page.loadUrl(requireArguments().getString("url"));
        return page;
    }
}

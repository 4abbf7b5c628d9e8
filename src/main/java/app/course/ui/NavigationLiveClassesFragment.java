/*
 * A RefreshListFragment in mode 26 that fetches page 0 of navigation live classes into listener.
 * Rows show titles in a LiveClassAdapter. isLoading is true from the start of loadData until
 * onLoaded runs.
 */
package app.course.ui;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import app.click.LiveClassAdapter;
import app.click.TextRowAdapter;

/** The live classes, from page 0; a tapped one plays. */
public class NavigationLiveClassesFragment extends RefreshListFragment<NavigationLiveClassDataModel, VideoRecordViewModel> {
    public boolean isLoading;

    public NavigationLiveClassesFragment() {
        super(VideoRecordViewModel.class, 26);
    }

    @Override
    public void loadData() {
        isLoading = true;
        // Always page 0, so each reload starts from the first page.
        viewModel.fetchNavigationLiveClasses(listener, 0);
    }

    @Override
    protected CharSequence label(NavigationLiveClassDataModel liveClass) {
        return liveClass.getTitle();
    }

    @Override
    protected TextRowAdapter<NavigationLiveClassDataModel> createAdapter() {
        return new LiveClassAdapter(requireContext());
    }

    @Override
    public void onLoaded(List<NavigationLiveClassDataModel> items) {
        // Cleared before the base shows the items, so code run during display already sees the
        // load as finished.
        isLoading = false;
        super.onLoaded(items);
    }
}

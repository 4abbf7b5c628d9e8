package app.course.ui;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.List;

/** The live classes, from page 0. */
public class NavigationLiveClassesFragment extends RefreshListFragment<NavigationLiveClassDataModel, VideoRecordViewModel> {
    public boolean isLoading;

    public NavigationLiveClassesFragment() {
        super(VideoRecordViewModel.class, 26);
    }

    @Override
    public void loadData() {
        isLoading = true;
        viewModel.fetchNavigationLiveClasses(listener, 0);
    }

    @Override
    protected CharSequence label(NavigationLiveClassDataModel liveClass) {
        return liveClass.getTitle();
    }

    @Override
    public void onLoaded(List<NavigationLiveClassDataModel> items) {
        isLoading = false;
        super.onLoaded(items);
    }
}

package app.course.ui;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.List;

/** The live classes of one category (the "category" argument), from page 0. */
public class DanceLiveClassesFragment extends RefreshListFragment<NavigationLiveClassDataModel, VideoRecordViewModel> {
    public String category;

    public DanceLiveClassesFragment() {
        super(VideoRecordViewModel.class, 17);
    }

    @Override
    public void loadData() {
        category = requireArguments().getString("category");
        viewModel.fetchDanceLiveClasses(this, 0, category);
    }

    @Override
    protected CharSequence label(NavigationLiveClassDataModel liveClass) {
        return liveClass.getTitle();
    }
}

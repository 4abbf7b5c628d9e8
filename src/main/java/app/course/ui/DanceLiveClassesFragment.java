/*
 * Lists the live classes of one category through RefreshListFragment mode 17. loadData stores the
 * "category" argument in the public field and asks VideoRecordViewModel for page 0, with this
 * fragment as callback. Rows show titles and are held in a NavigationLiveClassAdapter.
 */
package app.course.ui;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import app.click.NavigationLiveClassAdapter;
import app.click.TextRowAdapter;

/** The live classes of one category (the "category" argument), from page 0; a tapped one opens its link. */
public class DanceLiveClassesFragment extends RefreshListFragment<NavigationLiveClassDataModel, VideoRecordViewModel> {
    public String category;

    public DanceLiveClassesFragment() {
        super(VideoRecordViewModel.class, 17);
    }

    @Override
    public void loadData() {
        // requireArguments throws IllegalStateException without a Bundle; a Bundle lacking the key
        // gives null.
        category = requireArguments().getString("category");
        // Always page 0, so every load starts again from the first page.
        viewModel.fetchDanceLiveClasses(this, 0, category);
    }

    @Override
    protected CharSequence label(NavigationLiveClassDataModel liveClass) {
        return liveClass.getTitle();
    }

    @Override
    protected TextRowAdapter<NavigationLiveClassDataModel> createAdapter() {
        return new NavigationLiveClassAdapter(requireContext());
    }
}

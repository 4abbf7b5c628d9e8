package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NoDataBinding;
import dialogs.NoNetworkBinding;

/** The folder courses screen (fragment_folder_all_courses). */
public final class FragmentFolderAllCoursesBinding {
    private final LinearLayout root;
    public final RecyclerView courseRecycler;
    public final NoDataBinding noData;
    public final NoNetworkBinding noNetwork;
    public final SwipeRefreshLayout refresh;

    public FragmentFolderAllCoursesBinding(LinearLayout root, RecyclerView courseRecycler, NoDataBinding noData,
                                           NoNetworkBinding noNetwork, SwipeRefreshLayout refresh) {
        this.root = root;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
    }

    public LinearLayout getRoot() {
        return root;
    }
}

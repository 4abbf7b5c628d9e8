package app.course.ui;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.wsmmyu.njreri.R;

/** The tests of a test series, under the parent test parentId when one is set. */
public class TestSeriesTitleFragment extends RefreshListFragment<TestTitleModel, TestSeriesViewModel> {
    public TestSeriesModel testSeriesModel;
    public String parentId;
    public TestSeriesViewModel testSeriesViewModel;

    public TestSeriesTitleFragment() {
        this(null);
    }

    public TestSeriesTitleFragment(TestSeriesModel testSeriesModel) {
        this(testSeriesModel, 28);
    }

    protected TestSeriesTitleFragment(TestSeriesModel testSeriesModel, int refreshMode) {
        super(TestSeriesViewModel.class, refreshMode);
        this.testSeriesModel = testSeriesModel;
    }

    /** Shows the tests of a test series over the list it was picked from. */
    public static void open(Fragment from, TestSeriesModel testSeries) {
        from.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new TestSeriesTitleFragment(testSeries)).addToBackStack(null).commit();
    }

    @Override
    public void loadData() {
        testSeriesViewModel = viewModel;
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, false, parentId != null ? Integer.parseInt(parentId) : -1);
    }

    @Override
    protected CharSequence label(TestTitleModel test) {
        return test.getTitle();
    }
}

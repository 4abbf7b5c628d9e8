package app.course.ui;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** A list of test series; a tapped one opens its tests. */
public abstract class TestSeriesRowsFragment extends RefreshListFragment<TestSeriesModel, TestSeriesViewModel> {
    protected TestSeriesRowsFragment(int refreshMode) {
        super(TestSeriesViewModel.class, refreshMode);
    }

    @Override
    protected CharSequence label(TestSeriesModel testSeries) {
        return testSeries.getTitle();
    }

    @Override
    protected void open(TestSeriesModel testSeries) {
        TestSeriesTitleFragment.open(this, testSeries);
    }
}

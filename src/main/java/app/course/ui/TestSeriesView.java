/*
 * Shared base for test series lists. Rows are labelled by title and the adapter is a
 * TestSeriesHost, while each subclass supplies loadData and the refresh mode.
 */
package app.course.ui;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.click.TestSeriesHost;
import app.click.TextRowAdapter;

/** A list of test series; a tapped one opens its tests. */
public abstract class TestSeriesView extends RefreshListFragment<TestSeriesModel, TestSeriesViewModel> {
    protected TestSeriesView(int refreshMode) {
        super(TestSeriesViewModel.class, refreshMode);
    }

    @Override
    protected CharSequence label(TestSeriesModel testSeries) {
        return testSeries.getTitle();
    }

    @Override
    protected TextRowAdapter<TestSeriesModel> createAdapter() {
        // Replaces the default adapter, so taps go through TestSeriesHost rather than through
        // open.
        return new TestSeriesHost(this);
    }

    public void openTestSeries(TestSeriesModel testSeries) {
        TestSeriesTitleFragment.open(this, testSeries);
    }
}

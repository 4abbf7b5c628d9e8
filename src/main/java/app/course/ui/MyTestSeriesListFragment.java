/*
 * A TestSeriesView in mode 25 that loads the same fetchMyTestSeries data as MyTestSeriesFragment.
 */
package app.course.ui;

/** The user's test series. */
public class MyTestSeriesListFragment extends TestSeriesView {
    public MyTestSeriesListFragment() {
        super(25);
    }

    @Override
    public void loadData() {
        viewModel.fetchMyTestSeries(listener);
    }
}

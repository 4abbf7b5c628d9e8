/*
 * A TestSeriesView in mode 22 that loads live test series into listener.
 */
package app.course.ui;

/** The live test series. */
public class LiveTestSeriesFragment extends TestSeriesView {
    public LiveTestSeriesFragment() {
        super(22);
    }

    @Override
    public void loadData() {
        viewModel.fetchLiveTestSeries(listener);
    }
}

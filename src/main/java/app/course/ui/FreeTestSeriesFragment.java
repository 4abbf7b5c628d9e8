/*
 * A TestSeriesView in mode 20 that loads free test series into listener.
 */
package app.course.ui;

/** The free test series. */
public class FreeTestSeriesFragment extends TestSeriesView {
    public FreeTestSeriesFragment() {
        super(20);
    }

    @Override
    public void loadData() {
        viewModel.fetchFreeTestSeries(listener);
    }
}

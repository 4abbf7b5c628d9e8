/*
 * Loads all test series through the inherited viewModel, passing itself as the receiver.
 */
package app.course.ui;

/** Every test series. */
public class AllTestSeriesFragment extends TestSeriesView {
    public AllTestSeriesFragment() {
        super(11);
    }

    @Override
    public void loadData() {
        viewModel.fetchAllTestSeries(this);
    }
}

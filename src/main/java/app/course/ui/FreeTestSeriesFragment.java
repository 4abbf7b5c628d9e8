package app.course.ui;

/** The free test series. */
public class FreeTestSeriesFragment extends TestSeriesRowsFragment {
    public FreeTestSeriesFragment() {
        super(20);
    }

    @Override
    public void loadData() {
        viewModel.fetchFreeTestSeries(listener);
    }
}

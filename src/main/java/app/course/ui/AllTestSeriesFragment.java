package app.course.ui;

/** Every test series. */
public class AllTestSeriesFragment extends TestSeriesRowsFragment {
    public AllTestSeriesFragment() {
        super(11);
    }

    @Override
    public void loadData() {
        viewModel.fetchAllTestSeries(this);
    }
}

package app.course.ui;

/** The user's test series, from the home of their tests. */
public class MyTestSeriesFragment extends TestSeriesView {
    public MyTestSeriesFragment() {
        super(23);
    }

    @Override
    public void loadData() {
        viewModel.fetchMyTestSeries(listener);
    }
}

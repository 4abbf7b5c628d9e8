package app.course.ui;

/** The test series of one category (the "category" argument; all without one). */
public class TestSeriesListFragment extends TestSeriesView {
    public TestSeriesListFragment() {
        super(12);
    }

    @Override
    public void loadData() {
        viewModel.fetchTestSeriesByCourseID(listener, null, getArguments() == null ? null : getArguments().getString("category"));
    }
}

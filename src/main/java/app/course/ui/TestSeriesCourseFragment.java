package app.course.ui;

/** The test series of the screen's course (its "courseid" extra). */
public class TestSeriesCourseFragment extends TestSeriesView {
    public String courseId;
    public String category;

    public TestSeriesCourseFragment() {
        super(14);
    }

    @Override
    public void loadData() {
        courseId = requireActivity().getIntent().getStringExtra("courseid");
        viewModel.fetchTestSeriesByCourseID(this, courseId, category);
    }
}

package app.course.ui;

/** The test series of a course (the "courseId" and "category" arguments). */
public class TestSeriesCourseFragment extends TestSeriesRowsFragment {
    public String courseId;
    public String category;

    public TestSeriesCourseFragment() {
        super(14);
    }

    @Override
    public void loadData() {
        courseId = requireArguments().getString("courseId");
        category = requireArguments().getString("category");
        viewModel.fetchTestSeriesByCourseID(this, courseId, category);
    }
}

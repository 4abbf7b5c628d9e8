/*
 * Loads the free course list into the inherited listener; the parent is given 13.
 */
package app.course.ui;

/** The free courses. */
public class CardContainer extends CourseListFragment {
    public CardContainer() {
        super(13);
    }

    @Override
    public void loadData() {
        viewModel.fetchFreeCourseList(listener);
    }
}

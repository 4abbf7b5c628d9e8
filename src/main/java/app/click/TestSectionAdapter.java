/*
 * Lists a test section's questions as text rows, each labelled by its own string. The section is
 * fixed at construction by indexing sections with selectedTab, and each tapped question goes to
 * the listener together with that section.
 */
package app.click;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestSectionModel;

import java.util.List;

import app.helper.SectionSelectionListener;

/** The questions of the test's selected section; a tapped one goes to the listener. */
public class TestSectionAdapter extends TextRowAdapter<String> {
    private final TestSectionModel section;
    private final SectionSelectionListener listener;

    public TestSectionAdapter(List<TestSectionModel> sections, TestActivity activity, int selectedTab, List<String> questions,
                              SectionSelectionListener listener) {
        super(questions);
        // selectedTab must be a valid index into sections, or List.get throws
        // IndexOutOfBoundsException; a different tab needs a new adapter.
        this.section = sections.get(selectedTab);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(String question) {
        return question;
    }

    @Override
    protected void onItemClick(String question) {
        listener.onQuestionSelected(section, question);
    }
}

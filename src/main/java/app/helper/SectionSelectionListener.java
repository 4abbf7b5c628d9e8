/*
 * A single callback for a question chosen within a test section.
 */
package app.helper;

import com.appx.core.model.TestSectionModel;

public interface SectionSelectionListener {
    void onQuestionSelected(TestSectionModel section, String question);
}

/*
 * Implemented by screens that are handed a list of FAQ entries to show.
 */
package app.ui.listener;

import com.appx.core.model.FAQDataModel;

import java.util.List;

public interface CourseSelectionListener {
    void showFaqs(List<FAQDataModel> faqs);
}

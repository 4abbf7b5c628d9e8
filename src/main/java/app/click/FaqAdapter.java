/*
 * Shows each FAQ as one row, question on the first line and answer below, starting from an empty
 * list; this class adds no click handling.
 */
package app.click;

import com.appx.core.model.FAQDataModel;

import java.util.ArrayList;

/** A course's questions and answers. */
public class FaqAdapter extends TextRowAdapter<FAQDataModel> {
    public FaqAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected CharSequence label(FAQDataModel faq) {
        return faq.getQuestion() + "\n" + faq.getAnswer();
    }
}

/*
 * Just a settable listener slot; its callback receives a tapped matched question.
 */
package app.click;

import com.appx.core.model.MatchedQuestion;

public class MatchedQuestionHolder {
    public Listener listener;

    public interface Listener {
        void onMatchedQuestionClicked(MatchedQuestion question);
    }
}

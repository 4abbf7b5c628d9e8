package app.ui.binding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** The quiz screen's views: the loader shown until the questions arrive, then the questions. */
public final class QuizBinding {
    public final LinearLayout root;
    public final ProgressBar loadingView;
    public final LinearLayout questionsLayout;

    public QuizBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        loadingView = new ProgressBar(context);
        questionsLayout = new LinearLayout(context);
        questionsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(loadingView);
        root.addView(questionsLayout);
    }
}

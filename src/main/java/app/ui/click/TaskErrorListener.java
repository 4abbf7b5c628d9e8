package app.ui.click;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.tasks.OnFailureListener;

/** The review flow failed: the main screen goes on all the same. */
public final class TaskErrorListener implements OnFailureListener {
    private final MainActivity activity;

    public TaskErrorListener(MainActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception error) {
        activity.continueAfterReview();
    }
}

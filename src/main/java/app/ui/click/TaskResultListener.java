package app.ui.click;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.tasks.OnSuccessListener;

/** The review flow has ended: the main screen goes on. */
public final class TaskResultListener implements OnSuccessListener<Object> {
    private final MainActivity activity;

    public TaskResultListener(MainActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.continueAfterReview();
    }
}

package app.ui.binding;

import android.view.View;

/** The live support test screen (fragment_live_support_test): its included write part. */
public final class TestQuizBinding {
    public final View rootView;
    public final Object writeButton;

    public TestQuizBinding(View rootView, WriteButtonBinding writeButton) {
        this.rootView = rootView;
        this.writeButton = writeButton;
    }
}

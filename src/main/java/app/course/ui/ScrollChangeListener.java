package app.course.ui;

import android.view.View;
import android.view.ViewTreeObserver;

/** Mode 4: the study pass's header shows while its page is at the top, and goes once it is scrolled. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    private final StudyPassFragment fragment;

    public ScrollChangeListener(StudyPassFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        fragment.binding.title.setVisibility(fragment.binding.view.getScrollY() > 0 ? View.GONE : View.VISIBLE);
    }
}

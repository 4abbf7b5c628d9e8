package app.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.ui.DailyFragment;

/** A pull to refresh; mode 20 reloads the daily current affairs. */
public final class ChatImageLoader implements SwipeRefreshLayout.OnRefreshListener {
    private final Object target;
    private final int mode;

    public ChatImageLoader(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        ((DailyFragment) target).loadDailyItems();
    }
}

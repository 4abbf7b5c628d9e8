package app.chat;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.heartbeatinfo.SharedCallback;
import com.stfalcon.chatkit.commons.ImageLoader;

import app.course.ui.DailyFragment;

/** A pull to refresh, mode 20 reloads the daily current affairs; a chat's pictures, mode 16 loads them through its screen's loader. */
public final class ChatImageLoader implements SwipeRefreshLayout.OnRefreshListener, ImageLoader {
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

    @Override
    public void loadImage(ImageView imageView, String url, Object payload) {
        new SharedCallback(((Fragment) target).requireActivity(), mode).loadImage(imageView, url);
    }
}

/*
 * Holds the views of a refreshable list screen: a LinearLayout root, a RelativeLayout content
 * area, an image, a SwipeRefreshLayout, a RecyclerView and a nested NoNetworkBinding kept in
 * swipeHolder. The constructor stores each reference unchanged and records layoutType; it does no
 * lookups, so callers must find every view first.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dialogs.NoNetworkBinding;

public final class RefreshListBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final ImageView imageView;
    public final NoNetworkBinding swipeHolder;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(LinearLayout layout, RelativeLayout relativeLayout, ImageView imageView, NoNetworkBinding holder, RecyclerView list, SwipeRefreshLayout refresh, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = layout;
        this.contentLayout = relativeLayout;
        this.imageView = imageView;
        this.swipeHolder = holder;
        this.listView = list;
        this.refreshLayout = refresh;
    }
}

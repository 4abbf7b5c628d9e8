/*
 * Pauses the demo video once the detail page is scrolled past it. Example: with
 * course_detail_video's bottom at 600, scrollY 601 pauses, and each later scroll beyond that
 * pauses again.
 */
package app.course.ui;

import androidx.core.widget.NestedScrollView;

import com.wsmmyu.njreri.R;

/** Mode 11: the demo video pauses once the page is scrolled past it. */
public final class FragmentScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final VideoCourseDetailFragment fragment;

    public FragmentScrollListener(VideoCourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // player is null until it is initialized, and nothing happens then; the video view must be
        // inside this NestedScrollView.
        if (fragment.player != null && scrollY > view.findViewById(R.id.course_detail_video).getBottom()) {
            fragment.player.pause();
        }
    }
}

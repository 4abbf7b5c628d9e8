/*
 * Shows live videos as ExpandableHeader rows titled by the video. A tap goes to a
 * ClickActionListener given this adapter, the video, the row's icon view and the code 10.
 * onVideoClick is the public method that starts ExoLiveActivity with the video's title and id.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.model.LiveVideoModel;

import java.util.List;

import app.ui.click.ClickActionListener;
import app.widget.ExpandableHeader;

/** Live classes; a tapped one opens in the live player. */
public class LiveVideoAdapter extends HeaderRowAdapter<LiveVideoModel> {
    private final Activity activity;

    public LiveVideoAdapter(Activity activity, List<LiveVideoModel> videos) {
        super(videos);
        this.activity = activity;
    }

    @Override
    protected void bind(ExpandableHeader row, LiveVideoModel video) {
        row.textView.setText(video.getTitle());
        // The handler is set on the whole row and replaced on every bind, so a recycled row opens
        // its new video.
        row.getView().setOnClickListener(new ClickActionListener(this, video, row.iconView, 10));
    }

    public void onVideoClick(LiveVideoModel video) {
        activity.startActivity(new Intent(activity, ExoLiveActivity.class).putExtra("title", video.getTitle())
                .putExtra("video_id", video.getId()));
    }
}

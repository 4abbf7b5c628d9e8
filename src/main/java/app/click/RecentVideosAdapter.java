/*
 * Lists recorded videos as ExpandableHeader rows through HeaderRowAdapter, starting with an empty
 * list. Each row shows the record's title and gets a ClickActionListener built from this adapter,
 * the record and the row's icon view. The listener interface adds three calls to RecordListener:
 * load video details, load HLS links and update a video's view count. The adapter keeps that
 * listener, the home listener and the activity in public fields.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;

import app.ui.click.ClickActionListener;
import app.widget.ExpandableHeader;
import listener.HlsLinksListener;
import listener.HomeRecordListener;
import listener.VideoDetailsListener;

/** The recent classes; a tapped one becomes the selected recorded video and plays. */
public class RecentVideosAdapter extends HeaderRowAdapter<AllRecordModel> {
    public final RecentVideosListener recordListener;
    public final HomeRecordListener homeListener;
    public final FragmentActivity activity;

    public interface RecentVideosListener extends RecordAdapter.RecordListener {
        void loadVideoDetails(VideoDetailsListener listener, String videoId, String userId, String userMobile);

        void loadHlsLinks(String youtubeId, HlsLinksListener listener);

        void updateVideoViews(String videoId, int views);
    }

    public RecentVideosAdapter(RecentVideosListener recordListener, Dialog dialog, Context context,
                               HomeRecordListener homeListener, FragmentActivity activity) {
        super(new ArrayList<>());
        this.recordListener = recordListener;
        this.homeListener = homeListener;
        this.activity = activity;
    }

    @Override
    protected void bind(ExpandableHeader row, AllRecordModel record) {
        row.textView.setText(record.getTitle());
        // The listener sits on the row's whole view, but it is handed only the icon view.
        row.getView().setOnClickListener(new ClickActionListener(this, record, row.iconView, 18));
    }
}

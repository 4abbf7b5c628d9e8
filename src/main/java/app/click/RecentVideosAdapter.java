package app.click;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;

import listener.HlsLinksListener;
import listener.HomeRecordListener;
import listener.VideoDetailsListener;

/** The recent classes; a tapped one becomes the selected recorded video. */
public class RecentVideosAdapter extends TextRowAdapter<AllRecordModel> {
    public final RecentVideosListener recordListener;
    public final HomeRecordListener homeListener;
    public final FragmentActivity activity;

    public interface RecentVideosListener {
        void onRecordSelected(AllRecordModel record);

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
    protected CharSequence label(AllRecordModel record) {
        return record.getTitle();
    }

    @Override
    protected void onItemClick(AllRecordModel record) {
        recordListener.onRecordSelected(record);
    }
}

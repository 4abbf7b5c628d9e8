package app.click;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;

import listener.HlsLinksListener;
import listener.HomeRecordListener;
import listener.VideoDetailsListener;

/** The recent classes; a tapped one becomes the selected recorded video. */
public class RecentVideosAdapter extends RecyclerView.Adapter<RecentVideosAdapter.VideoHolder> {
    public final RecentVideosListener recordListener;
    public final HomeRecordListener homeListener;
    public final FragmentActivity activity;
    public ArrayList<AllRecordModel> items = new ArrayList<>();

    public interface RecentVideosListener {
        void onRecordSelected(AllRecordModel record);

        void loadVideoDetails(VideoDetailsListener listener, String videoId, String userId, String userMobile);

        void loadHlsLinks(String youtubeId, HlsLinksListener listener);

        void updateVideoViews(String videoId, int views);
    }

    public RecentVideosAdapter(RecentVideosListener recordListener, Dialog dialog, Context context,
                               HomeRecordListener homeListener, FragmentActivity activity) {
        this.recordListener = recordListener;
        this.homeListener = homeListener;
        this.activity = activity;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setPadding(24, 24, 24, 24);
        return new VideoHolder(title);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        AllRecordModel record = items.get(position);
        holder.title.setText(record.getTitle());
        holder.title.setOnClickListener(v -> recordListener.onRecordSelected(record));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView title;

        VideoHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}

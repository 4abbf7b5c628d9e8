/*
 * Callbacks for a list of AllRecordModel subtypes and for a video id with flag.
 */
package listener;

import com.appx.core.model.AllRecordModel;

import java.util.List;

public interface HomeRecordListener {
    void showRecentVideos(List<? extends AllRecordModel> records);

    void onVideoOpened(String videoId, String ytFlag);
}

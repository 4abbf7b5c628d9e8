/*
 * Single callback handing one AllRecordModel to the implementer.
 */
package listener;

import com.appx.core.model.AllRecordModel;

public interface VideoDetailsListener {
    void onVideoDetailsLoaded(AllRecordModel video);
}

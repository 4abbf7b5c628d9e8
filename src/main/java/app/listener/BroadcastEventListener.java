/*
 * Receives the list of broadcasts and changes to their count, which is a long.
 */
package app.listener;

import com.appx.core.model.BroadcastModel;

import java.util.List;

public interface BroadcastEventListener {
    void onBroadcastListLoaded(List<BroadcastModel> broadcastList);

    void onBroadcastCountChanged(long count);
}

/*
 * Single callback receiving one FeedDataModel through onFeedClick.
 */
package interfaces;

import com.appx.core.model.FeedDataModel;

public interface FeedListener {
    void onFeedClick(FeedDataModel feed);
}

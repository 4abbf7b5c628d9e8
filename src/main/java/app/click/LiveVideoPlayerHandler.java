package app.click;

import com.appx.core.model.LiveVideoModel;

/** A screen that plays the live class a user picks. */
public interface LiveVideoPlayerHandler {
    void play(LiveVideoModel video);
}

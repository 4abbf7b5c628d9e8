/*
 * Holds the callback that receives a tapped AllShareModel; listener starts null.
 */
package app.click;

import com.appx.core.model.AllShareModel;

public class AllShareHolder {
    public Listener listener;

    public interface Listener {
        void onShareClicked(AllShareModel share);
    }
}

/*
 * Reuses VideoAdapter's rows and fields but sends every tap to a ClickDispatcher, with no PDF
 * check.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.appx.core.model.AllRecordYoutubeClassModel;

import java.util.List;

import app.ui.click.ClickDispatcher;

/** A topic's YouTube classes in a dialog; a tapped one plays. */
public class YoutubeClassAdapter extends VideoAdapter {
    public YoutubeClassAdapter(Activity activity, Dialog dialog, List<AllRecordYoutubeClassModel> classes) {
        super(activity, dialog, classes);
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, AllRecordYoutubeClassModel video) {
        // Code 28 is passed with this adapter and the tapped class, and a new dispatcher is made
        // on each bind.
        return new ClickDispatcher(this, video, 28);
    }
}

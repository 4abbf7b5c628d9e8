/*
 * Lists a course's recordings by title and routes a tap to a ScreenClickRouter. Whether the file
 * link ends in ".pdf" decides both the router's target and its code.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.AllRecordYoutubeClassModel;

import java.util.List;

/** A course's videos and PDFs in a dialog; a tapped video plays, a tapped PDF opens in the viewer. */
public class VideoAdapter extends TextRowAdapter<AllRecordYoutubeClassModel> {
    public final Activity activity;
    public final Dialog dialog;

    public VideoAdapter(Activity activity, Dialog dialog, List<AllRecordYoutubeClassModel> videos) {
        super(videos);
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Wraps the adapter so that the router gets a different target for PDF rows than for video
     * rows.
     */
    public static class PdfClickHandler {
        public final VideoAdapter adapter;

        PdfClickHandler(VideoAdapter adapter) {
            this.adapter = adapter;
        }
    }

    @Override
    protected CharSequence label(AllRecordYoutubeClassModel video) {
        return video.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, AllRecordYoutubeClassModel video) {
        // The check is case-sensitive: "notes.pdf" goes the PDF way and "notes.PDF" the video way.
        // A null link would throw here.
        return video.getFile_link().endsWith(".pdf") ? new ScreenClickRouter(new PdfClickHandler(this), video, 23) : new ScreenClickRouter(this, video, 22);
    }
}

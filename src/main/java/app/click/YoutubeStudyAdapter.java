/*
 * Lists an exam's subjects by name and keeps the context and exam id as public fields beside the
 * list. Each tap goes to a ClickDispatcher with this adapter, the tapped subject and code 29.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.appx.core.model.YoutubeClassStudyModel;

import java.util.List;

import app.ui.click.ClickDispatcher;

/** An exam's subjects; a tapped one opens its free topics. */
public class YoutubeStudyAdapter extends TextRowAdapter<YoutubeClassStudyModel> {
    public final Context context;
    public final String examId;

    public YoutubeStudyAdapter(Context context, String examId, List<YoutubeClassStudyModel> subjects) {
        super(subjects);
        this.context = context;
        this.examId = examId;
    }

    @Override
    protected CharSequence label(YoutubeClassStudyModel subject) {
        // The subject name is shown as is; a null name gives an empty row.
        return subject.getSubjectName();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, YoutubeClassStudyModel subject) {
        return new ClickDispatcher(this, subject, 29);
    }
}

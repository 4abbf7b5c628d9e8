/*
 * Lists a course's records as text rows, starting empty, with one of three holder classes per row.
 * The chain runs from the record's type string to a view type, from the view type to a holder, and
 * from the holder, record and same view type to the click listener. isLocked and the static
 * openPdf are shared helpers; openPdf starts PdfViewerActivity through the adapter's context.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;

/** A course's PDFs, quizzes and tests; what isn't free is locked until the course is bought. */
public class RecordListAdapter extends TextRowAdapter<AllRecordModel> {
    public final Context context;
    public final MyCourseActivity listener;
    private final String isPurchased;

    public RecordListAdapter(MyCourseActivity listener, String isPurchased) {
        super(new ArrayList<>());
        // The activity is kept both as the Context and as the listener.
        this.context = listener;
        this.listener = listener;
        this.isPurchased = isPurchased;
    }

    public boolean isLocked(AllRecordModel record) {
        // A record is locked only when its free flag is exactly "0" and isPurchased isn't "1". A
        // null or any other free flag never locks, so a null flag with isPurchased "0" stays open.
        return "0".equals(record.getFreeFlag()) && !"1".equals(isPurchased);
    }

    public static void openPdf(RecordListAdapter adapter, AllRecordModel record) {
        // The PDF link, title and save flag travel as extras under the keys url, title and
        // save_flag.
        adapter.context.startActivity(new Intent(adapter.context, PdfViewerActivity.class).putExtra("url", record.getPdfLink())
                .putExtra("title", record.getTitle()).putExtra("save_flag", record.getSaveFlag()));
    }

    public class RecordPdfHolder extends RowHolder {
        /**
         * Code that holds only the holder can reach the enclosing adapter through this field.
         */
        public final RecordListAdapter outer = RecordListAdapter.this;

        RecordPdfHolder(TextView text) {
            super(text);
        }
    }

    public class RecordQuizHolder extends RowHolder {
        public final RecordListAdapter outer = RecordListAdapter.this;

        RecordQuizHolder(TextView text) {
            super(text);
        }
    }

    public class RecordTestHolder extends RowHolder {
        public final RecordListAdapter outer = RecordListAdapter.this;

        RecordTestHolder(TextView text) {
            super(text);
        }
    }

    @Override
    protected CharSequence label(AllRecordModel record) {
        return record.getTitle();
    }

    @Override
    public int getItemViewType(int position) {
        // "quiz" gives 13, "test" gives 14, and anything else, null included, gives 12.
        return "quiz".equals(items.get(position).getType()) ? 13 : "test".equals(items.get(position).getType()) ? 14 : 12;
    }

    @Override
    protected RowHolder holder(TextView text, int viewType) {
        return viewType == 13 ? new RecordQuizHolder(text) : viewType == 14 ? new RecordTestHolder(text) : new RecordPdfHolder(text);
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, AllRecordModel record) {
        // The holder's view type is the one holder() matched to its class, so 13 always arrives
        // with a RecordQuizHolder and 14 with a RecordTestHolder.
        return new DispatchClickListener(holder, record, holder.getItemViewType());
    }
}

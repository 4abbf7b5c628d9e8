/*
 * Lists recorded YouTube classes as ExpandableHeader rows over the caller's list, each showing its
 * title. A tap on a row's view goes to a ClickActionListener built from this adapter, the record
 * and the row's icon view. The adapter keeps the activity and both listeners in public fields.
 */
package app.click;

import android.app.Activity;

import com.appx.core.model.AllRecordModel;

import java.util.List;

import app.ui.click.ClickActionListener;
import app.widget.ExpandableHeader;
import listener.HomeRecordListener;

/** Recorded YouTube classes; a tapped one plays. */
public class RecordYoutubeAdapter extends HeaderRowAdapter<AllRecordModel> {
    public final Activity activity;
    public final RecordAdapter.RecordListener recordListener;
    public final HomeRecordListener homeListener;

    public RecordYoutubeAdapter(Activity activity, List<AllRecordModel> records, RecordAdapter.RecordListener recordListener,
                                HomeRecordListener homeListener) {
        super(records);
        this.activity = activity;
        this.recordListener = recordListener;
        this.homeListener = homeListener;
    }

    @Override
    protected void bind(ExpandableHeader row, AllRecordModel record) {
        row.textView.setText(record.getTitle());
        // The listener is rebuilt on each bind, so a recycled row carries the record it shows now.
        row.getView().setOnClickListener(new ClickActionListener(this, record, row.iconView, 16));
    }
}

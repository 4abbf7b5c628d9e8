/*
 * Shows recorded classes in content_item rows, each with a title, a lock icon and a free badge.
 * The lock comes from isLocked, which combines the adapter-wide purchased flag with each record's
 * free flag. Each row gets two ClickActionListeners: one on the whole row, handed the binding's
 * enter view, and one on the view button, handed the whole binding. The records list is the
 * caller's own and is read directly.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.binding.ContentItemBinding;
import app.ui.click.ClickActionListener;
import listener.HomeRecordListener;

/** Recorded classes (content_item): a tapped one plays, its "View" opens its notes; locked unless free or bought. */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    public final Activity activity;
    public final Context context;
    public final RecordListener recordListener;
    public final HomeRecordListener homeListener;
    private final List<AllRecordModel> records;
    private final boolean purchased;

    public interface RecordListener {
        void onRecordSelected(AllRecordModel record);
    }

    public RecordAdapter(Activity activity, List<AllRecordModel> records, RecordListener recordListener,
                         HomeRecordListener homeListener, boolean purchased) {
        this.activity = activity;
        // The activity serves as the Context too, so both fields hold the same object.
        this.context = activity;
        this.records = records;
        this.recordListener = recordListener;
        this.homeListener = homeListener;
        this.purchased = purchased;
    }

    /**
     * A record is locked only when the course isn't purchased and its free flag isn't exactly "1".
     * For example, with purchased false, a flag of "0" or null is locked and "1" is not; with
     * purchased true, nothing is locked.
     */
    public boolean isLocked(AllRecordModel record) {
        return !purchased && !"1".equals(record.getFreeFlag());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ContentItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AllRecordModel record = records.get(position);
        ((TextView) holder.binding.title).setText(record.getTitle());
        holder.binding.lock.setVisibility(isLocked(record) ? View.VISIBLE : View.GONE);
        // The free badge checks only the free flag, so it still shows on free records after the
        // course is bought.
        holder.binding.freeContent.setVisibility("1".equals(record.getFreeFlag()) ? View.VISIBLE : View.GONE);
        // Both listeners are rebuilt on every bind, so a recycled holder never keeps its previous
        // record.
        holder.itemView.setOnClickListener(new ClickActionListener(this, record, holder.binding.enter, 13));
        holder.binding.view.setOnClickListener(new ClickActionListener(this, record, holder.binding, 12));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ContentItemBinding binding;

        Holder(ContentItemBinding binding) {
            super((View) binding.rootView);
            this.binding = binding;
        }
    }
}

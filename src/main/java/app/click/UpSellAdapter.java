/*
 * Shows each add-on of one course as a checkbox labelled with its title and discounted price. The
 * list lives in an AsyncListDiffer, which diffs new lists off the main thread and posts the
 * changes. Every tick or untick reports the add-on, its new state and the course to the listener.
 */
package app.click;

import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;

/** A course's add-ons, each ticked on or off. */
public class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.UpSellHolder> {
    private final UpSellAdapterListener listener;
    private final CourseModel course;
    /**
     * Callers submit lists through this differ. Rows are matched by id and rebound only when the
     * discount price changes, so a changed title alone does not refresh a row. Ids and prices must
     * be non-null, since equals is called on them.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
            return oldItem.getDiscountPrice().equals(newItem.getDiscountPrice());
        }
    });

    public interface UpSellAdapterListener {
        void onUpSellToggled(CourseUpSellModel upSell, boolean selected, CourseModel course);
    }

    public UpSellAdapter(UpSellAdapterListener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
    }

    @Override
    public UpSellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpSellHolder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(UpSellHolder holder, int position) {
        CourseUpSellModel upSell = differ.getCurrentList().get(position);
        // Clearing the old listener first keeps a recycled box from reporting to the add-on it
        // showed before while it is rebound.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(upSell.getTitle() + "  ₹ " + upSell.getDiscountPrice());
        holder.box.setOnCheckedChangeListener((box, checked) -> listener.onUpSellToggled(upSell, checked, course));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static class UpSellHolder extends RecyclerView.ViewHolder {
        final CheckBox box;

        UpSellHolder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}

/*
 * Binds each course into a course_item_row row that shows name and price. The row's buy button
 * gets a ClickActionListener that holds the binding, the course, this adapter and mode 15, and the
 * public listener exposes startPurchase.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.binding.CourseItemBinding;
import app.ui.click.ClickActionListener;

/** Course rows (course_item_row); a row's button enrols in the course. */
public class CourseItemAdapter extends RecyclerView.Adapter<CourseItemAdapter.Holder> {
    public final CourseItemListener listener;
    /**
     * Kept by reference, so changes to the caller's list appear only after a notify call on this
     * adapter.
     */
    private final List<CourseModel> courses;

    public interface CourseItemListener {
        void startPurchase(String courseId, String purchaseType);
    }

    public CourseItemAdapter(CourseItemListener listener, List<CourseModel> courses) {
        this.listener = listener;
        this.courses = courses;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(CourseItemBinding.inflateRow(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseModel course = courses.get(position);
        ((TextView) holder.itemView.findViewById(R.id.course_name)).setText(course.getCourseName() + "\n₹ " + course.getPrice());
        holder.itemView.findViewById(R.id.buy_button).setOnClickListener(new ClickActionListener(holder.binding, course, this, 15));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        Holder(CourseItemBinding binding) {
            // The binding's root becomes itemView, which is why the lookups by id at bind time
            // find this row's own views.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Renders course cards from a course_card binding over an internal list that setItems replaces
 * wholesale. Each card shows name and price. The card and its buy button get click listeners that
 * carry this adapter, and callers act through the public CourseAdapterListener. A null entry in
 * the list is drawn as a placeholder row.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CourseCardBinding;
import app.ui.click.ClickActionListener;
import app.ui.click.ClickDispatcher;

/** Course cards (course_card): name and price; a tapped card goes to the listener, its button enrols; a null item is the loading row. */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.Holder> {
    public final CourseAdapterListener listener;
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list do not
     * show until setItems runs again.
     */
    public final List<CourseModel> items = new ArrayList<>();

    public interface CourseAdapterListener {
        void purchaseOrder(CustomOrderModel order);

        void openCourseDetail(CourseModel course);

        void startPurchase(String courseId, String purchaseType);

        /**
         * Unless an implementor overrides it, a card tap simply opens the course detail.
         */
        default void onCourseClick(CourseModel course) {
            openCourseDetail(course);
        }
    }

    public CourseAdapter(CourseAdapterListener listener, boolean featured) {
        this.listener = listener;
    }

    public void setItems(List<? extends CourseModel> courses) {
        items.clear();
        items.addAll(courses);
        // Every row is redrawn because the list is swapped as a whole, with no diff of old and new
        // items.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(CourseCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseModel course = items.get(position);
        // For a null course the buy button is hidden and the text reads "…". Both are set in
        // either case so a reused holder never keeps the previous item's state.
        holder.binding.buyButton.setVisibility(course == null ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.binding.courseName.setText(course == null ? "…" : course.getCourseName() + "\n₹ " + course.getPrice());
        // Passing null clears a click listener left on the card by the row's previous item.
        holder.binding.cardView.setOnClickListener(course == null ? null : new ClickDispatcher(this, course, 23));
        holder.binding.buyButton.setOnClickListener(new ClickActionListener(holder.binding, course, this, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        Holder(CourseCardBinding binding) {
            // The card view is the holder's root, so it is what RecyclerView lays out and
            // recycles.
            super(binding.cardView);
            this.binding = binding;
        }
    }
}

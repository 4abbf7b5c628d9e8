package app.click;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;

import java.util.ArrayList;
import java.util.List;

/** Course cards: name and price; a tapped card goes to the listener. */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    public final CourseAdapterListener listener;
    private final List<CourseModel> items = new ArrayList<>();

    public interface CourseAdapterListener {
        void purchaseOrder(CustomOrderModel order);

        void openCourseDetail(CourseModel course);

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
        notifyDataSetChanged();
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView card = new TextView(parent.getContext());
        card.setPadding(32, 32, 32, 32);
        return new CourseHolder(card);
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.card.setText(course.getCourseName() + "\n₹ " + course.getPrice());
        holder.card.setOnClickListener(v -> listener.onCourseClick(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CourseHolder extends RecyclerView.ViewHolder {
        final TextView card;

        CourseHolder(TextView card) {
            super(card);
            this.card = card;
        }
    }
}

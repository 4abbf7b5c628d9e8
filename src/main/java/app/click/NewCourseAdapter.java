package app.click;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/** Course cards of the new layout: a tap opens the course's contents. */
public class NewCourseAdapter extends RecyclerView.Adapter<NewCourseAdapter.CourseHolder> {
    private final NewCourseAdapterListener listener;
    private final List<CourseModel> items = new ArrayList<>();

    public interface NewCourseAdapterListener {
        void openCourseTabs(CourseModel course);

        void openCourseTabsAfterSelect(CourseModel course);
    }

    public NewCourseAdapter(FragmentActivity activity, NewCourseAdapterListener listener, boolean featured,
                            CourseAdapter.CourseAdapterListener courseListener) {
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
        holder.card.setOnClickListener(v -> listener.openCourseTabs(course));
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

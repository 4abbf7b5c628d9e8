package app.click;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.ui.click.ClickActionListener;

/** Courses; a tapped one opens when bought, else goes to buying it, in the screen that shows the list. */
public class CourseClickAdapter extends TextRowAdapter<CourseModel> {
    public CourseClickAdapter(List<CourseModel> courses) {
        super(courses);
    }

    @Override
    protected CharSequence label(CourseModel course) {
        return course.getCourseName() + "\n₹ " + course.getPrice();
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.text.setOnClickListener(new ClickActionListener(items.get(position), holder.text.getContext(), this, 20));
    }
}

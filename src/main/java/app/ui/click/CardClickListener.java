package app.ui.click;

import android.view.View;

import app.click.CourseListAdapter;

/** A tap on a whole course card opens the course. */
public final class CardClickListener implements View.OnClickListener {
    private final CourseListAdapter.CourseViewHolder holder;

    public CardClickListener(CourseListAdapter.CourseViewHolder holder, int mode) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CourseListAdapter adapter = (CourseListAdapter) holder.getBindingAdapter();
        adapter.courseNavigator.onCourseClick(adapter.courses.get(holder.getBindingAdapterPosition()));
    }
}

/*
 * Inflates course_card without attaching it and finds its name text and buy button once, so an
 * adapter can bind a card without looking the views up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.wsmmyu.njreri.R;

/** A course card (course_card): the course and its buy button. */
public final class CourseCardBinding {
    public final CardView cardView;
    public final TextView courseName;
    public final Button buyButton;

    private CourseCardBinding(CardView cardView) {
        this.cardView = cardView;
        courseName = cardView.findViewById(R.id.course_name);
        buyButton = cardView.findViewById(R.id.buy_button);
    }

    /**
     * parent only supplies layout params here; attachToRoot is false because a RecyclerView
     * attaches item views itself.
     */
    public static CourseCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CourseCardBinding((CardView) inflater.inflate(R.layout.course_card, parent, false));
    }
}

/*
 * Grid of course cards, each a vertical LinearLayout built in code with a name text above a buy
 * button. The cards cover a list the owner fills through the public items field. A null entry
 * stands for the loading row: its button is hidden, its text is an ellipsis and its name gets no
 * click handler. For a real course, the name opens through a ScreenClickRouter with code 20, and
 * the button gets a ClickDispatcher given the course and this adapter. Implementers need only
 * openCourseDetail and checkAadharAndOpen, since the three defaults route to those two.
 */
package app.click;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ClickDispatcher;

/** Course cards in a grid: a tapped card opens the course, its button buys it, or opens it once bought; a null item is the loading row. */
public class GridCourseAdapter extends RecyclerView.Adapter<GridCourseAdapter.CardHolder> {
    public final GridCourseAdapterListener listener;
    /**
     * Final and initially empty. Callers change its contents and must notify the adapter
     * themselves, since nothing here does.
     */
    public final List<CourseModel> items = new ArrayList<>();

    public interface GridCourseAdapterListener {
        void openCourseDetail(CourseModel course);

        void checkAadharAndOpen(CourseModel course);

        /**
         * Unless overridden, folders open the same way as courses.
         */
        default void onFolderClick(CourseModel folder) {
            openCourseDetail(folder);
        }

        /** A course not bought yet is bought, through the Aadhaar check. */
        default void onFreeCourseClick(CourseModel course) {
            checkAadharAndOpen(course);
        }

        /** A bought course opens. */
        default void onPaidCourseClick(CourseModel course) {
            openCourseDetail(course);
        }
    }

    public GridCourseAdapter(GridCourseAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same code-built card; viewType is not used.
        return new CardHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        CourseModel course = items.get(position);
        // Visibility is set both ways because holders are recycled: a card reused after a loading
        // row must show its button again.
        holder.buy.setVisibility(course == null ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.name.setText(course == null ? "…" : course.getCourseName() + "\n₹ " + course.getPrice());
        // Setting a null listener on the loading row stops a recycled card from still opening the
        // course it showed before.
        holder.name.setOnClickListener(course == null ? null : new ScreenClickRouter(this, course, 20));
        holder.buy.setOnClickListener(new ClickDispatcher(course, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final Button buy;

        CardHolder(LinearLayout card) {
            super(card);
            card.setOrientation(LinearLayout.VERTICAL);
            // These padding values are raw pixels, not dp.
            card.setPadding(16, 16, 16, 16);
            name = new TextView(card.getContext());
            buy = new Button(card.getContext());
            // The button text comes from the app config once, when the card is created, not on
            // each bind.
            buy.setText(config.AppConfig.getBuyButtonText());
            card.addView(name);
            card.addView(buy);
        }
    }
}

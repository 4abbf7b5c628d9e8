/*
 * Shows testimonials as full-size text cards in a CardSliderAdapter, which binds through bindVH.
 * The adapter owns its list: setItems copies the caller's testimonials in and redraws everything,
 * so later changes to the caller's list don't show. Each card shows the quoted message over the
 * author's name. Each card also gets a DispatchClickListener built from the holder's
 * TestimonialViewHolder and the testimonial.
 */
package app.click;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.github.islamkhsh.CardSliderAdapter;

import app.ui.binding.TestimonialViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Testimonials as cards: what a student said, and who. */
public class TestimonialSliderAdapter extends CardSliderAdapter<TestimonialSliderAdapter.TestimonialHolder> {
    private final List<TestimonialsDataModel> items = new ArrayList<>();

    /**
     * Clearing first makes each call replace the whole set, and an empty list leaves no cards.
     * notifyDataSetChanged rebinds every card because no finer change is tracked.
     */
    public void setItems(List<TestimonialsDataModel> testimonials) {
        items.clear();
        items.addAll(testimonials);
        notifyDataSetChanged();
    }

    @Override
    public TestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView card = new TextView(parent.getContext());
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        card.setPadding(32, 32, 32, 32);
        return new TestimonialHolder(card);
    }

    @Override
    public void bindVH(TestimonialHolder holder, int position) {
        TestimonialsDataModel testimonial = items.get(position);
        // For example, message "Great" and name "Student" give “Great”, then a new line with —
        // Student.
        holder.card.setText("“" + testimonial.getMessage() + "”\n— " + testimonial.getName());
        holder.card.setOnClickListener(new DispatchClickListener(holder.binding, testimonial, 29));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TestimonialHolder extends RecyclerView.ViewHolder {
        final TextView card;
        final TestimonialViewHolder binding;

        TestimonialHolder(TextView card) {
            super(card);
            this.card = card;
            // The binding wraps the same TextView as card.
            this.binding = new TestimonialViewHolder(card);
        }
    }
}

/*
 * Feeds the card slider library one full-size, center-cropped ImageView per slide and loads each
 * slide's image into it with Glide.
 */
package app.click;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;

import java.util.List;

/** The slider's images as cards. */
public class CardSliderAdapter extends com.github.islamkhsh.CardSliderAdapter<CardSliderAdapter.CardHolder> {
    /**
     * Kept by reference, not copied, so changes to the caller's list show once the slider is
     * notified; getItemCount reads its size each time.
     */
    private final List<? extends SliderModel> slides;

    public CardSliderAdapter(List<? extends SliderModel> slides) {
        this.slides = slides;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole card and trims the overflow instead of leaving empty bands.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CardHolder(image);
    }

    @Override
    public void bindVH(CardHolder holder, int position) {
        // Glide.with(view) ties the load to that view's lifecycle, and into() on a reused holder
        // replaces the earlier request for the same ImageView.
        Glide.with(holder.image).load(slides.get(position).getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        CardHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}

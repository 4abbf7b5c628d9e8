/*
 * Feeds the auto image slider one full-size ImageView per slide, created in code from the
 * activity. Each bind sets the slide's title as the image's content description for accessibility.
 * It then loads the slide's image with Glide tied to the activity, so the load follows that
 * activity's lifecycle.
 */
package app.click;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/** The slider's images, one page each. */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {
    private final FragmentActivity activity;
    private final List<? extends SliderModel> slides;

    public ImageSliderAdapter(FragmentActivity activity, List<? extends SliderModel> slides, boolean rounded) {
        this.activity = activity;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(activity);
        // MATCH_PARENT in both directions makes the image fill the slider page, and CENTER_CROP
        // scales it to cover the page while keeping the aspect ratio, trimming the overflow.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SlideHolder(image);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderModel slide = slides.get(position);
        holder.image.setContentDescription(slide.getTitle());
        // Rebinding a recycled holder starts a new Glide load into the same view, which replaces
        // the earlier request for it.
        Glide.with(activity).load(slide.getImage()).into(holder.image);
    }

    static class SlideHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;

        SlideHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}

/*
 * Serves two layouts. The full constructor takes every view of the home screen, while inflateRow
 * inflates a course row and keeps only its root. In a row binding all thirteen other fields are
 * null, so code holding one from inflateRow may use only rootView or getRoot. cardSlider and
 * testimonials share a type, so passing them swapped still compiles.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.wsmmyu.njreri.R;

/** The home screen (fragment_third_home_layout), or a course row (course_item_row) that only has its root. */
public final class CourseItemBinding {
    public final LinearLayout rootView;
    public final TestimonialSliderBinding cardSlider;
    public final LinearLayout courseLayout;
    public final RecyclerView courseRecycler;
    public final Button getHelpButton;
    public final RelativeLayout languageHolder;
    public final LinearLayout recentVideosLayout;
    public final RecyclerView recentVideosRecycler;
    public final SliderView slider;
    public final SocialsBinding socials;
    public final TestimonialSliderBinding testimonials;
    public final RecyclerView tilesRecycler;
    public final TextView usernameText;
    public final LinearLayout watermarkLayout;

    public CourseItemBinding(LinearLayout rootView, TestimonialSliderBinding cardSlider, LinearLayout courseLayout,
                             RecyclerView courseRecycler, Button getHelpButton, RelativeLayout languageHolder,
                             LinearLayout recentVideosLayout, RecyclerView recentVideosRecycler, SliderView slider,
                             SocialsBinding socials, TestimonialSliderBinding testimonials, RecyclerView tilesRecycler,
                             TextView usernameText, LinearLayout watermarkLayout) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelpButton = getHelpButton;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosRecycler = recentVideosRecycler;
        this.slider = slider;
        this.socials = socials;
        this.testimonials = testimonials;
        this.tilesRecycler = tilesRecycler;
        this.usernameText = usernameText;
        this.watermarkLayout = watermarkLayout;
    }

    private CourseItemBinding(LinearLayout rowView) {
        // Delegates to the full constructor because Java requires every final field to be
        // assigned, so the row binding passes null for all thirteen non-root views.
        this(rowView, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static CourseItemBinding inflateRow(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires course_item_row's root to be a LinearLayout, or it throws
        // ClassCastException; attachToRoot is false, so attaching the row is left to the caller.
        return new CourseItemBinding((LinearLayout) inflater.inflate(R.layout.course_item_row, parent, false));
    }

    /**
     * Returns the same view as rootView, which both constructors set, so it is null only if a null
     * root was passed to the full constructor.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}

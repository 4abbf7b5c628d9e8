/*
 * Binds a RelativeLayout containing a CardSliderViewPager and a CardSliderIndicator, for two
 * layouts that give the pager different ids. bindCardSlider reads the pager from card_slider and
 * tags the result variant 0. bindTestimonialSlider reads it from testimonial_slider and tags the
 * result variant 1. Both require the indicator and throw a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import androidx.viewbinding.ViewBindings;
import com.wsmmyu.njreri.R;

public final class TestimonialSliderBinding {
   public final int variant;
   public final RelativeLayout indicatorRoot;
   public final CardSliderViewPager testimonialPager;

   public TestimonialSliderBinding(RelativeLayout indicatorRoot, CardSliderViewPager testimonialPager) {
      this.variant = 0;
      this.indicatorRoot = indicatorRoot;
      this.testimonialPager = testimonialPager;
   }

   public TestimonialSliderBinding(RelativeLayout indicatorRoot, CardSliderIndicator indicator, CardSliderViewPager testimonialPager) {
      this.variant = 1;
      this.indicatorRoot = indicatorRoot;
      this.testimonialPager = testimonialPager;
   }

   public static TestimonialSliderBinding bindCardSlider(View rootView) {
      // The pager is checked before the indicator, so when both are missing the message names
      // card_slider.
      int id = R.id.card_slider;
      CardSliderViewPager pager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, R.id.card_slider);
      if (pager != null) {
         id = R.id.indicator;
         CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
         if (indicator != null) {
            // The root cast assumes the layout's root is a RelativeLayout; any other root type
            // throws ClassCastException.
            return new TestimonialSliderBinding((RelativeLayout)rootView, pager);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static TestimonialSliderBinding bindTestimonialSlider(View rootView) {
      // Here the indicator is checked first, so when both are missing the message names indicator
      // rather than testimonial_slider.
      int id = R.id.indicator;
      CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator != null) {
         id = R.id.testimonial_slider;
         CardSliderViewPager pager = (CardSliderViewPager) ViewBindings.findChildViewById(rootView, R.id.testimonial_slider);
         if (pager != null) {
            return new TestimonialSliderBinding((RelativeLayout)rootView, indicator, pager);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Both branches return indicatorRoot, so the result is the same for either variant.
    */
   public RelativeLayout getRoot() {
      switch(this.variant) {
         case 0:
            return this.indicatorRoot;
         default:
            return this.indicatorRoot;
      }
   }
}

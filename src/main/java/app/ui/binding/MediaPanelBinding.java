/*
 * Holds thirteen view references for seven different layouts. Each layout is built by its own
 * constructor, which sets variant to a number from 0 to 6 and assigns its widgets to the same
 * shared field names. The field types are widened to View, ViewGroup or Object because the same
 * name holds different widgets in each layout. For example, mediaView is an ImageView in variant
 * 0, a PDFView in variant 5 and a CardSliderViewPager in variant 1. getRelativeLayout uses variant
 * to pick which field holds the layout's RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MediaPanelBinding {
   /**
    * Identifies the constructor used, and therefore the real type behind each field.
    * getRelativeLayout reads it, and the constructors set only values from 0 to 6.
    */
   public final int variant;
   public final ViewGroup leftPanel;
   public final View extraView;
   /**
    * Object because the variant 1 constructor stores a TestimonialSliderBinding here, which is not
    * a View. In the other variants it is a LinearLayout or a RelativeLayout.
    */
   public final Object rightPanel;
   public final View titleText;
   public final View subtitleText;
   public final View actionView;
   public final View bodyText;
   /**
    * iconImage is an ImageView in every constructor, which is why it alone keeps a concrete widget
    * type.
    */
   public final ImageView iconImage;
   public final View captionText;
   public final View primaryView;
   public final View secondaryView;
   public final View footerView;
   public final View mediaView;

   /**
    * Variant 0: two LinearLayout panels holding text views and four images.
    */
   public MediaPanelBinding(LinearLayout leftPanel, TextView titleText, LinearLayout rightPanel, ImageView iconImage, LinearLayout primaryView, ImageView actionView, ImageView mediaView, ImageView extraView, TextView subtitleText, TextView bodyText, TextView captionText, TextView footerView, LinearLayout secondaryView) {
      this.variant = 0;
      this.leftPanel = leftPanel;
      this.titleText = titleText;
      this.rightPanel = rightPanel;
      this.iconImage = iconImage;
      this.primaryView = primaryView;
      this.actionView = actionView;
      this.mediaView = mediaView;
      this.extraView = extraView;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.captionText = captionText;
      this.footerView = footerView;
      this.secondaryView = secondaryView;
   }

   /**
    * Variant 6: secondaryView is a CardView, most other slots are TextViews, and extraView is a
    * Button.
    */
   public MediaPanelBinding(CardView secondaryView, TextView titleText, ImageView iconImage, TextView subtitleText, TextView bodyText, LinearLayout leftPanel, TextView captionText, LinearLayout rightPanel, TextView footerView, TextView actionView, LinearLayout primaryView, TextView mediaView, Button extraView) {
      this.variant = 6;
      this.secondaryView = secondaryView;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.leftPanel = leftPanel;
      this.captionText = captionText;
      this.rightPanel = rightPanel;
      this.footerView = footerView;
      this.actionView = actionView;
      this.primaryView = primaryView;
      this.mediaView = mediaView;
      this.extraView = extraView;
   }

   /**
    * Variant 2: primaryView is a RelativeLayout, which getRelativeLayout returns for this variant
    * instead of rightPanel, a LinearLayout here.
    */
   public MediaPanelBinding(RelativeLayout primaryView, LinearLayout leftPanel, ImageView iconImage, ImageView actionView, CardView secondaryView, TextView titleText, TextView subtitleText, TextView bodyText, TextView captionText, TextView footerView, TextView mediaView, LinearLayout rightPanel, TextView extraView) {
      this.variant = 2;
      this.primaryView = primaryView;
      this.leftPanel = leftPanel;
      this.iconImage = iconImage;
      this.actionView = actionView;
      this.secondaryView = secondaryView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.captionText = captionText;
      this.footerView = footerView;
      this.mediaView = mediaView;
      this.rightPanel = rightPanel;
      this.extraView = extraView;
   }

   /**
    * Variant 4: primaryView is a Button, and secondaryView, footerView and extraView are
    * TextInputEditText fields. rightPanel is a RelativeLayout.
    */
   public MediaPanelBinding(LinearLayout leftPanel, RelativeLayout rightPanel, TextView titleText, TextView subtitleText, TextView bodyText, ImageView iconImage, ImageView actionView, ImageView mediaView, TextView captionText, Button primaryView, TextInputEditText secondaryView, TextInputEditText footerView, TextInputEditText extraView) {
      this.variant = 4;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.iconImage = iconImage;
      this.actionView = actionView;
      this.mediaView = mediaView;
      this.captionText = captionText;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.footerView = footerView;
      this.extraView = extraView;
   }

   /**
    * Variant 3: primaryView is a ScrollView, footerView is a RecyclerView, actionView is a
    * CircleImageView and extraView is an EditText.
    */
   public MediaPanelBinding(ScrollView primaryView, FrameLayout secondaryView, RecyclerView footerView, LinearLayout leftPanel, TextView titleText, ImageView iconImage, TextView subtitleText, TextView bodyText, LinearLayout rightPanel, CircleImageView actionView, TextView captionText, FrameLayout mediaView, EditText extraView) {
      this.variant = 3;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.footerView = footerView;
      this.leftPanel = leftPanel;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
      this.rightPanel = rightPanel;
      this.actionView = actionView;
      this.captionText = captionText;
      this.mediaView = mediaView;
      this.extraView = extraView;
   }

   /**
    * Variant 5: a PDFView in mediaView with a ProgressBar, an ExtendedFloatingActionButton and a
    * FloatingActionMenu. Its four FloatingActionButtons fill bodyText, captionText, footerView and
    * actionView despite the text-like names.
    */
   public MediaPanelBinding(RelativeLayout rightPanel, ExtendedFloatingActionButton primaryView, LinearLayout leftPanel, FloatingActionMenu secondaryView, FloatingActionButton bodyText, FloatingActionButton captionText, FloatingActionButton footerView, FloatingActionButton actionView, ImageView iconImage, TextView titleText, TextView subtitleText, PDFView mediaView, ProgressBar extraView) {
      this.variant = 5;
      this.rightPanel = rightPanel;
      this.primaryView = primaryView;
      this.leftPanel = leftPanel;
      this.secondaryView = secondaryView;
      this.bodyText = bodyText;
      this.captionText = captionText;
      this.footerView = footerView;
      this.actionView = actionView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.mediaView = mediaView;
      this.extraView = extraView;
   }

   /**
    * Variant 1: leftPanel is a NestedScrollView and rightPanel is a nested
    * TestimonialSliderBinding, alongside tabs, a ViewPager2, a PlayerView and card and image
    * slider widgets.
    */
   public MediaPanelBinding(NestedScrollView leftPanel, TestimonialSliderBinding rightPanel, TabLayout primaryView, ViewPager2 secondaryView, FrameLayout titleText, CardView subtitleText, ImageView iconImage, CardSliderIndicator bodyText, PlayerView captionText, SliderView footerView, CardSliderViewPager mediaView, RelativeLayout extraView, ImageView actionView) {
      this.variant = 1;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.bodyText = bodyText;
      this.captionText = captionText;
      this.footerView = footerView;
      this.mediaView = mediaView;
      this.extraView = extraView;
      this.actionView = actionView;
   }

   /**
    * Casts the field that holds a RelativeLayout for the current variant: primaryView for variant
    * 2 and rightPanel for all others. The cast succeeds only where that field really is a
    * RelativeLayout, which holds for variants 2, 4 and 5. In variants 0, 3 and 6 rightPanel is a
    * LinearLayout, and in variant 1 it is a TestimonialSliderBinding, so the call throws
    * ClassCastException. Example: an instance from the variant 5 constructor takes the default
    * branch and returns the RelativeLayout passed as its first argument.
    */
   public RelativeLayout getRelativeLayout() {
      switch(this.variant) {
         case 2:
            return (RelativeLayout)this.primaryView;
         default:
            return (RelativeLayout)this.rightPanel;
      }
   }
}

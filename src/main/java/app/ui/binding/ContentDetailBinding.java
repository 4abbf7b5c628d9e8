/*
 * Holds references to the views of two different screen layouts in one class. Each of its two
 * constructors fills the same fields from its own set of widgets and records which one ran in
 * variant, as 1 or 2. Most fields are typed as View, ViewGroup or Object because the two layouts
 * put different widget types under the same name. A reader must check variant before casting a
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ContentDetailBinding {
   /**
    * Set to 1 by the first constructor and 2 by the second, and it is the only record of which
    * widget types the other fields hold. For example, listContainer is a RecyclerView when variant
    * is 1 and a ConstraintLayout when it is 2.
    */
   public final int variant;
   public final ViewGroup listContainer;
   public final LinearLayout headerLayout;
   public final View footerText;
   public final Object scrollHolder;
   public final View titleText;
   public final Object subtitleText;
   public final Object sliderHolder;
   public final RelativeLayout contentLayout;
   public final Object heroText;
   /**
    * Not final and assigned only in the second constructor, so an instance built with variant 1
    * starts with this field null.
    */
   public ImageView imageView;
   public final View listTwo;
   public final Object sliderView;
   public final RecyclerView listOne;
   public final Object noteText;
   public final View listThree;
   public final View listFour;

   /**
    * In this layout sliderHolder holds a TestimonialSliderBinding rather than a view, and
    * scrollHolder holds a NestedScrollView.
    */
   public ContentDetailBinding(LinearLayout headerLayout, TestimonialSliderBinding sliderHolder, RecyclerView listOne, TextView titleText, RecyclerView listTwo, RecyclerView listContainer, TextView subtitleText, RelativeLayout contentLayout, NestedScrollView scrollHolder, SliderView sliderView, TextView heroText, RecyclerView listThree, RecyclerView listFour, TextView footerText, TextView noteText) {
      this.variant = 1;
      this.headerLayout = headerLayout;
      this.sliderHolder = sliderHolder;
      this.listOne = listOne;
      this.titleText = titleText;
      this.listTwo = listTwo;
      this.listContainer = listContainer;
      this.subtitleText = subtitleText;
      this.contentLayout = contentLayout;
      this.scrollHolder = scrollHolder;
      this.sliderView = sliderView;
      this.heroText = heroText;
      this.listThree = listThree;
      this.listFour = listFour;
      this.footerText = footerText;
      this.noteText = noteText;
   }

   public ContentDetailBinding(ConstraintLayout listContainer, LinearLayout headerLayout, View footerText, MarkingLayoutBinding scrollHolder, NestedScrollView titleText, StudyCourseBinding subtitleText, LinearLayout sliderHolder, RelativeLayout contentLayout, FragmentFolderAllCoursesBinding heroText, ImageView imageView, ImageView listTwo, ImageView sliderView, RecyclerView listOne, AdvancedWebView listThree, MathView listFour, CardLayoutBinding noteText) {
      this.variant = 2;
      this.listContainer = listContainer;
      this.headerLayout = headerLayout;
      this.footerText = footerText;
      this.scrollHolder = scrollHolder;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.sliderHolder = sliderHolder;
      this.contentLayout = contentLayout;
      this.heroText = heroText;
      this.imageView = imageView;
      this.listTwo = listTwo;
      this.sliderView = sliderView;
      this.listOne = listOne;
      this.listThree = listThree;
      this.listFour = listFour;
      this.noteText = noteText;
   }
}

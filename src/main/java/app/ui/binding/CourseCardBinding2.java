/*
 * Binds a course card layout whose root is a CardView to its child widgets, and also offers a
 * second constructor that fills the same fields from a LinearLayout-based layout with lists, a
 * video player and frames. bind looks up each required child by resource id in a fixed order. As
 * soon as one is absent it stops and throws with that id's resource name; if all are present it
 * passes them to the first constructor. Many fields are declared as View, ViewGroup or Object so
 * that both constructors can store their differing widget types, and callers must know which
 * constructor built an instance before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wsmmyu.njreri.R;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.DialogBindingFactory;

/**
 * No variant field is kept, so nothing in an instance records whether the first or the second
 * constructor produced it. Code that casts the loosely typed fields has to know that from where
 * the binding came from.
 */
public final class CourseCardBinding2 {
   /**
    * From bind this is the root CardView itself, the same object that is stored in cardRoot. From
    * the second constructor it is the argument named root.
    */
   public final ViewGroup root;
   public final Button courseButton;
   public final ViewGroup cardRoot;
   public final Button courseInstallmentButton;
   public final TextView coursePriceText;
   public final TextView discountRangeText;
   public final ImageView examLogo;
   public final TextView feature1Text;
   public final TextView feature2Text;
   public final TextView feature3Text;
   public final TextView feature4Text;
   public final TextView feature5Text;
   public final Button freeButton;
   /**
    * Declared as View because the second constructor stores a LinearLayout here while bind stores
    * an ImageView. The same widening applies to the View fields that follow, which receive
    * RecyclerViews, FrameLayouts, an ImageButton, RelativeLayouts or a PlayerView from the second
    * constructor.
    */
   public final View liveCourseImage;
   public final View liveTagImage;
   public final View mrpText;
   public final View nameText;
   public final View priceIcon;
   public final LinearLayout priceLayout;
   public final View shareImage;
   public final LinearLayout shareLayout;
   public final View shareText;
   public final View teacherImage;
   public final LinearLayout teacherLayout;
   public final View teacherNameText;
   public final View thumbnailImage;
   public final Button viewCourseButton;
   /**
    * Object rather than a view type because the second constructor stores a DialogBindingFactory
    * here, while bind stores a Button.
    */
   public final Object viewDetailsButton;

   /**
    * Its parameters arrive in the same order bind looks the views up, so adding a view means
    * keeping the lookup, the argument list in bind and this constructor in step.
    */
   public CourseCardBinding2(CardView rootCard, Button courseButton, CardView cardRoot, Button courseInstallmentButton, TextView coursePriceText, TextView discountRangeText, ImageView examLogo, TextView feature1Text, TextView feature2Text, TextView feature3Text, TextView feature4Text, TextView feature5Text, Button freeButton, LinearLayout liveTagLayout, ImageView liveCourseImage, ImageView liveTagImage, TextView mrpText, TextView nameText, ImageView priceIcon, LinearLayout priceLayout, ImageView shareImageParam, LinearLayout shareLayout, TextView shareText, CircleImageView teacherImage, LinearLayout teacherLayout, TextView teacherNameText, ImageView thumbnailImage, Button viewCourseButton, Button viewDetailsButtonParam) {
      this.root = rootCard;
      this.courseButton = courseButton;
      this.cardRoot = cardRoot;
      this.courseInstallmentButton = courseInstallmentButton;
      this.coursePriceText = coursePriceText;
      this.discountRangeText = discountRangeText;
      this.examLogo = examLogo;
      this.feature1Text = feature1Text;
      this.feature2Text = feature2Text;
      this.feature3Text = feature3Text;
      this.feature4Text = feature4Text;
      this.feature5Text = feature5Text;
      this.freeButton = freeButton;
      this.liveCourseImage = liveCourseImage;
      this.liveTagImage = liveTagImage;
      this.mrpText = mrpText;
      this.nameText = nameText;
      this.priceIcon = priceIcon;
      this.priceLayout = priceLayout;
      this.shareImage = shareImageParam;
      this.shareLayout = shareLayout;
      this.shareText = shareText;
      this.teacherImage = teacherImage;
      this.teacherLayout = teacherLayout;
      this.teacherNameText = teacherNameText;
      this.thumbnailImage = thumbnailImage;
      this.viewCourseButton = viewCourseButton;
      this.viewDetailsButton = viewDetailsButtonParam;
   }

   /**
    * Each lookup is nested inside the success of the one before, so the views are checked strictly
    * in order and the first null ends the search. ViewBindings.findChildViewById searches the
    * root's descendants, not rootView itself, and returns null when rootView is not a ViewGroup.
    * Each cast relies on the id naming a widget of the cast type in the inflated layout; otherwise
    * a ClassCastException is thrown instead of the missing-view error.
    */
   public static CourseCardBinding2 bind(View rootView) {
      // id is updated just before each lookup so that, when a lookup returns null, it still names
      // the view that failed. For example, if course_price is missing, the nesting stops with id
      // equal to R.id.course_price, and the message ends in the entry name course_price.
      int id = R.id.course_button;
      // A null here means the layout has no view with this id under rootView. The cast itself
      // succeeds on null, so the check after each cast is what detects absence.
      Button courseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.course_button);
      if (courseButton != null) {
         // The cast happens only after the first child is found and assumes the layout's root is a
         // CardView. It is reused below as both root and cardRoot.
         CardView cardView = (CardView)rootView;
         id = R.id.course_installment;
         Button courseInstallment = (Button) ViewBindings.findChildViewById(rootView, R.id.course_installment);
         if (courseInstallment != null) {
            id = R.id.course_price;
            TextView coursePrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.course_price);
            if (coursePrice != null) {
               id = R.id.discount_range;
               TextView discountRange = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_range);
               if (discountRange != null) {
                  id = R.id.exam_logo;
                  ImageView examLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exam_logo);
                  if (examLogo != null) {
                     id = R.id.feature_1;
                     TextView feature1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_1);
                     if (feature1 != null) {
                        id = R.id.feature_2;
                        TextView feature2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_2);
                        if (feature2 != null) {
                           id = R.id.feature_3;
                           TextView feature3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_3);
                           if (feature3 != null) {
                              id = R.id.feature_4;
                              TextView feature4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_4);
                              if (feature4 != null) {
                                 id = R.id.feature_5;
                                 TextView feature5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_5);
                                 if (feature5 != null) {
                                    id = R.id.free;
                                    Button freeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.free);
                                    if (freeButton != null) {
                                       // This layout is required like every other child: if it is
                                       // absent, bind throws even though all the earlier views
                                       // were found.
                                       id = R.id.linearlivetag;
                                       LinearLayout liveTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearlivetag);
                                       if (liveTagLayout != null) {
                                          id = R.id.live_course;
                                          ImageView liveCourseImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.live_course);
                                          if (liveCourseImage != null) {
                                             id = R.id.livetag;
                                             ImageView liveTagImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.livetag);
                                             if (liveTagImage != null) {
                                                id = R.id.mrp;
                                                TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, R.id.mrp);
                                                if (mrp != null) {
                                                   id = R.id.name;
                                                   TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                                   if (nameText != null) {
                                                      id = R.id.price_ic;
                                                      ImageView priceIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.price_ic);
                                                      if (priceIcon != null) {
                                                         id = R.id.price_layout;
                                                         LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.price_layout);
                                                         if (priceLayout != null) {
                                                            id = R.id.share;
                                                            ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share);
                                                            if (shareImage != null) {
                                                               id = R.id.share_layout;
                                                               LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.share_layout);
                                                               if (shareLayout != null) {
                                                                  id = R.id.share_tv;
                                                                  TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, R.id.share_tv);
                                                                  if (shareText != null) {
                                                                     id = R.id.teacherImage;
                                                                     // The teacher photo must be a CircleImageView, an
                                                                     // ImageView subclass from the circleimageview
                                                                     // library, to match the constructor parameter type.
                                                                     CircleImageView teacherImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.teacherImage);
                                                                     if (teacherImage != null) {
                                                                        id = R.id.teacherLayout;
                                                                        LinearLayout teacherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.teacherLayout);
                                                                        if (teacherLayout != null) {
                                                                           id = R.id.teacherName;
                                                                           TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, R.id.teacherName);
                                                                           if (teacherName != null) {
                                                                              id = R.id.thumbnail;
                                                                              ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
                                                                              if (thumbnail != null) {
                                                                                 id = R.id.view_course;
                                                                                 Button viewCourseButton = (Button) ViewBindings.findChildViewById(rootView, R.id.view_course);
                                                                                 if (viewCourseButton != null) {
                                                                                    id = R.id.view_details;
                                                                                    // This is the last required view; if it alone is
                                                                                    // missing, the message names view_details.
                                                                                    Button viewDetailsButton = (Button) ViewBindings.findChildViewById(rootView, R.id.view_details);
                                                                                    if (viewDetailsButton != null) {
                                                                                       // Reached only when every lookup above succeeded.
                                                                                       // cardView is passed twice, filling both root and
                                                                                       // cardRoot with the same object.
                                                                                       return new CourseCardBinding2(cardView, courseButton, cardView, courseInstallment, coursePrice, discountRange, examLogo, feature1, feature2, feature3, feature4, feature5, freeButton, liveTagLayout, liveCourseImage, liveTagImage, mrp, nameText, priceIcon, priceLayout, shareImage, shareLayout, shareText, teacherImage, teacherLayout, teacherName, thumbnail, viewCourseButton, viewDetailsButton);
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. getResourceName turns the last assigned id into
      // its full package:type/entry name, so the message identifies the missing view rather than
      // printing a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown rather than returning null, so callers of bind never
      // receive a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Fills the fields from a different layout: a LinearLayout-based screen with RecyclerViews,
    * frames, an ImageButton, a PlayerView and a DialogBindingFactory. Arguments are matched to
    * fields by name, not by type, so for example liveTagImage receives a RecyclerView and
    * thumbnailImage receives a PlayerView.
    */
   public CourseCardBinding2(LinearLayout rootLayout, Button courseButton, TextView coursePriceText, TextView discountRangeText, TextView feature1Text, LinearLayout priceLayout, RecyclerView liveTagImage, LinearLayout shareLayout, RecyclerView mrpText, FrameLayout priceIcon, ImageView examLogo, FrameLayout shareImage, Button courseInstallmentButton, LinearLayout teacherLayout, TextView feature2Text, RecyclerView nameText, LinearLayout root, ImageButton shareText, RelativeLayout teacherImage, PlayerView thumbnailImage, TextView feature3Text, LinearLayout cardRoot, LinearLayout liveCourseImage, TextView feature4Text, TextView feature5Text, DialogBindingFactory viewDetailsButton, Button freeButton, Button viewCourseButton, RelativeLayout teacherNameText) {
      this.courseButton = courseButton;
      this.coursePriceText = coursePriceText;
      this.discountRangeText = discountRangeText;
      this.feature1Text = feature1Text;
      this.priceLayout = priceLayout;
      this.liveTagImage = liveTagImage;
      this.shareLayout = shareLayout;
      this.mrpText = mrpText;
      this.priceIcon = priceIcon;
      this.examLogo = examLogo;
      this.shareImage = shareImage;
      this.courseInstallmentButton = courseInstallmentButton;
      this.teacherLayout = teacherLayout;
      this.feature2Text = feature2Text;
      this.nameText = nameText;
      // Here root is the LinearLayout passed as root, and cardRoot below is a separate
      // LinearLayout, unlike bind, where both are the same CardView.
      this.root = root;
      this.shareText = shareText;
      this.teacherImage = teacherImage;
      this.thumbnailImage = thumbnailImage;
      this.feature3Text = feature3Text;
      this.cardRoot = cardRoot;
      this.liveCourseImage = liveCourseImage;
      this.feature4Text = feature4Text;
      this.feature5Text = feature5Text;
      // viewDetailsButton holds a DialogBindingFactory in this construction, so code reading it
      // must not assume a Button without knowing how the binding was built.
      this.viewDetailsButton = viewDetailsButton;
      this.freeButton = freeButton;
      this.viewCourseButton = viewCourseButton;
      this.teacherNameText = teacherNameText;
   }
}

/*
 * Holds the child views of one of several layouts, with an integer variant saying which layout
 * built the instance. Each constructor fills the same nine fields from differently typed
 * arguments, so a field's actual class depends on the variant. rootView is declared Object because
 * one constructor takes a TestimonialSliderBinding. The static bind method finds eight children
 * under an existing root and, only if every one exists, builds the variant-1 shape with the root
 * cast to RelativeLayout. getMainLayout hands mainLayout back as a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.wsmmyu.njreri.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding shared by several layouts; {@link #layoutVariant} tells which layout the views belong to.
 */
public final class ContentItemBinding {
  /**
   * Set once by the constructor that built the instance. The typed constructors fix it at 7, 1, 6,
   * 0, 8, 2 or 4, while the first constructor stores whatever the caller passes. getMainLayout
   * switches on it.
   */
  public final int layoutVariant;

  /**
   * Typed as Object because the first constructor stores a TestimonialSliderBinding here.
   */
  public final Object rootView;

  /**
   * Declared as plain View because constructors store different widget classes here. For example,
   * contents is a TextView in variant 1 but a CircleImageView in variant 8, so callers must cast
   * according to layoutVariant.
   */
  public final View contents;

  public final View freeContent;

  /**
   * Declared as ViewGroup because variant 6 stores a RelativeLayout here and the other variants
   * store a LinearLayout.
   */
  public final ViewGroup mainLayout;

  public final View enter;

  public final View icon;

  public final View lock;

  public final View title;

  public final View view;

  /**
   * The only constructor that takes the variant as an argument, so any int can end up in
   * layoutVariant. rootView receives a TestimonialSliderBinding rather than a View.
   */
  public ContentItemBinding(LinearLayout mainLayout, TestimonialSliderBinding rootView, ViewGroup title,
      ViewGroup view, ViewGroup enter, ViewGroup icon, ViewGroup lock, TextView contents,
      TextView freeContent, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.mainLayout = mainLayout;
    this.rootView = rootView;
    this.title = title;
    this.view = view;
    this.enter = enter;
    this.icon = icon;
    this.lock = lock;
    this.contents = contents;
    this.freeContent = freeContent;
  }

  public ContentItemBinding(LinearLayout mainLayout, ImageView enter, LinearLayout rootView,
      LinearLayout view, TextView contents, ImageButton icon, LinearLayout lock,
      TextView freeContent, TextView title) {
    this.layoutVariant = 7;
    this.mainLayout = mainLayout;
    this.enter = enter;
    this.rootView = rootView;
    this.view = view;
    this.contents = contents;
    this.icon = icon;
    this.lock = lock;
    this.freeContent = freeContent;
    this.title = title;
  }

  public ContentItemBinding(RelativeLayout rootView, TextView contents,
      ImageView enter, TextView freeContent, ImageView icon,
      ImageView lock, LinearLayout mainLayout, TextView title,
      TextView view) {
    // Variant 1 is the shape bind produces: a RelativeLayout root plus the eight children it looks
    // up by ID.
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.contents = contents;
    this.enter = enter;
    this.freeContent = freeContent;
    this.icon = icon;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.title = title;
    this.view = view;
  }

  public ContentItemBinding(CardView rootView, CardView view, ImageView enter, ImageView icon,
      RelativeLayout mainLayout, TextView contents, TextView freeContent, TextView title,
      View lock) {
    // Here mainLayout is a RelativeLayout, which getMainLayout cannot return without a
    // ClassCastException.
    this.layoutVariant = 6;
    this.rootView = rootView;
    this.view = view;
    this.enter = enter;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.contents = contents;
    this.freeContent = freeContent;
    this.title = title;
    this.lock = lock;
  }

  public ContentItemBinding(CardView rootView, TextView contents, ImageView enter,
      TextView freeContent, ImageView icon, TextView title, LinearLayout mainLayout,
      TextView view, Button lock) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.contents = contents;
    this.enter = enter;
    this.freeContent = freeContent;
    this.icon = icon;
    this.title = title;
    this.mainLayout = mainLayout;
    this.view = view;
    this.lock = lock;
  }

  public ContentItemBinding(ScrollView rootView, ImageView enter, CircleImageView contents,
      EditText freeContent, EditText title, EditText view, EditText icon,
      LinearLayout mainLayout, LinearLayout lock) {
    this.layoutVariant = 8;
    this.rootView = rootView;
    this.enter = enter;
    this.contents = contents;
    this.freeContent = freeContent;
    this.title = title;
    this.view = view;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.lock = lock;
  }

  public ContentItemBinding(LinearLayout mainLayout, LinearLayout rootView,
      LinearLayout freeContent, TextView contents, RelativeLayout title, ImageView enter,
      LinearLayout view, RecyclerView icon, SwipeRefreshLayout lock) {
    this.layoutVariant = 2;
    this.mainLayout = mainLayout;
    this.rootView = rootView;
    this.freeContent = freeContent;
    this.contents = contents;
    this.title = title;
    this.enter = enter;
    this.view = view;
    this.icon = icon;
    this.lock = lock;
  }

  public ContentItemBinding(LinearLayout mainLayout, LinearLayout rootView,
      SwitchCompat freeContent, TextView contents, LinearLayout title, RecyclerView view,
      FrameLayout icon, ImageView enter, EditText lock) {
    this.layoutVariant = 4;
    this.mainLayout = mainLayout;
    this.rootView = rootView;
    this.freeContent = freeContent;
    this.contents = contents;
    this.title = title;
    this.view = view;
    this.icon = icon;
    this.enter = enter;
    this.lock = lock;
  }

  /**
   * Every branch, default included, casts the same field to LinearLayout, so the variant does not
   * change the result. It throws ClassCastException when mainLayout holds another ViewGroup, as in
   * variant 6, and returns null if mainLayout is null.
   */
  public final LinearLayout getMainLayout() {
    switch (layoutVariant) {
      case 2: {
        return (LinearLayout) mainLayout;
      }
      case 3: {
        return (LinearLayout) mainLayout;
      }
      case 4: {
        return (LinearLayout) mainLayout;
      }
      case 5: {
        return (LinearLayout) mainLayout;
      }
      default: {
        return (LinearLayout) mainLayout;
      }
    }
  }

  /**
   * Before each lookup, missingId is set to the ID about to be searched, and the nested ifs stop
   * at the first null. missingId therefore names the first absent view. For example, if contents
   * and enter are found but free_content is not, the exception names free_content. A found view of
   * the wrong widget class throws ClassCastException at its cast instead.
   */
  public static ContentItemBinding bind(View root) {
    int missingId = R.id.contents;
    TextView contents = (TextView) ViewBindings.findChildViewById(root, R.id.contents);
    if (contents != null) {
      missingId = R.id.enter;
      ImageView enter = (ImageView) ViewBindings.findChildViewById(root, R.id.enter);
      if (enter != null) {
        missingId = R.id.free_content;
        TextView freeContent = (TextView) ViewBindings.findChildViewById(root, R.id.free_content);
        if (freeContent != null) {
          missingId = R.id.icon;
          ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.icon);
          if (icon != null) {
            missingId = R.id.lock;
            ImageView lock = (ImageView) ViewBindings.findChildViewById(root, R.id.lock);
            if (lock != null) {
              missingId = R.id.main_layout;
              LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.main_layout);
              if (mainLayout != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                if (title != null) {
                  missingId = R.id.view;
                  TextView view = (TextView) ViewBindings.findChildViewById(root, R.id.view);
                  if (view != null) {
                    // The root is cast only after all eight lookups succeed, so a root that is not
                    // a RelativeLayout fails here. The argument order follows the variant-1
                    // constructor.
                    return new ContentItemBinding((RelativeLayout) root, contents, enter, freeContent,
                        icon, lock, mainLayout, title, view);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

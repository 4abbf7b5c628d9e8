/*
 * Holds the views of a course item layout and of a course player layout. Two constructors fill the
 * same fields, the first setting layoutType to 1 and the second to 0. Several fields are typed as
 * View, ViewGroup or Object because the two layouts put different widgets in them; for example,
 * menuHolder gets a CardView in layout 1 and an ImageHolder in layout 0. The constructors only
 * assign references, so every view must be found before the object is built, and code reading a
 * loosely typed field should check layoutType before casting.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.appx.core.view.WebViewPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.DialogBindingFactory;

public final class CourseItemBinding4 {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final CardContainer cardHolder;
    public final LinearLayout detailsLayout;
    public final TextView nameView;
    public final TextView typeView;
    public final ImageView imageView;
    public final ImageView badgeView;
    public final Object menuHolder;
    public final TextAreaHolder textHolder;
    public final WebHolder webHolder;
    public final View topView;
    public final View bottomView;
    public final ImageView arrowView;
    public final View dividerView;
    public final ViewGroup listGroup;
    public final ViewGroup infoGroup;
    /**
     * An ImageView in layout 1 and an ImageHolder in layout 0.
     */
    public final Object extraHolder;
    public final View spacerView;
    public final TextView labelView;
    public final View footerView;
    public final View headerView;

    /**
     * Layout 1 passes a FrameLayout for infoGroup and an AppCompatSeekBar for progressBar; the
     * seek bar fits that field because AppCompatSeekBar is a ProgressBar subclass.
     */
    public CourseItemBinding4(LinearLayout linearLayout, CardContainer cardContainer, LinearLayout linearLayout2, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, CardView cardView, TextAreaHolder nestedScrollView, WebHolder webHolder, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout5, FrameLayout frameLayout, ImageView imageView5, ImageView imageView6, AppCompatSeekBar appCompatSeekBar, ImageView imageView7, TextView textView3, LinearLayout linearLayout6, TextView textView4, DialogBindingFactory dialogBindingFactory) {
        layoutType = 1;
        this.rootLayout = linearLayout;
        this.cardHolder = cardContainer;
        this.detailsLayout = linearLayout2;
        this.nameView = textView;
        this.typeView = textView2;
        this.imageView = imageView;
        this.badgeView = imageView2;
        this.menuHolder = cardView;
        this.textHolder = nestedScrollView;
        this.webHolder = webHolder;
        this.topView = linearLayout3;
        this.bottomView = linearLayout4;
        this.arrowView = imageView3;
        this.dividerView = imageView4;
        this.listGroup = linearLayout5;
        this.infoGroup = frameLayout;
        this.extraHolder = imageView5;
        this.actionHolder = imageView6;
        this.progressBar = appCompatSeekBar;
        this.spacerView = imageView7;
        this.labelView = textView3;
        this.footerView = linearLayout6;
        this.headerView = textView4;
        this.listener = dialogBindingFactory;
    }

    /**
     * Layout 0 is built around a player: PlayerControls go to actionHolder, the
     * QualitySelectionSpinner to spacerView, the bottomBar RelativeLayout to listGroup and the
     * videoContainer RelativeLayout to infoGroup.
     */
    public CourseItemBinding4(LinearLayout rootLayout, ImageHolder menuHolder, CardContainer cardHolder, CircleImageView topView, TextView nameView, ImageButton bottomView, ImageButton arrowView, RelativeLayout footerView, ImageView imageView, ImageHolder extraHolder, TextAreaHolder textHolder, WebHolder webHolder, LinearLayout detailsLayout, PlayerControls actionHolder, RelativeLayout bottomBar, ProgressBar progressBar, QualitySelectionSpinner spacerView, ImageView badgeView, RelativeLayout videoContainer, TextView typeView, DialogBindingFactory listener, TextView labelView, Button headerView, WebViewPlayerView webViewPlayer) {
        layoutType = 0;
        this.rootLayout = rootLayout;
        this.menuHolder = menuHolder;
        this.cardHolder = cardHolder;
        this.topView = topView;
        this.nameView = nameView;
        this.bottomView = bottomView;
        this.arrowView = arrowView;
        // The footerView parameter is stored in dividerView, while the headerView parameter, a
        // Button, goes to footerView, and the WebViewPlayerView goes to headerView.
        this.dividerView = footerView;
        this.imageView = imageView;
        this.extraHolder = extraHolder;
        this.textHolder = textHolder;
        this.webHolder = webHolder;
        this.detailsLayout = detailsLayout;
        this.actionHolder = actionHolder;
        this.listGroup = bottomBar;
        this.progressBar = progressBar;
        this.spacerView = spacerView;
        this.badgeView = badgeView;
        this.infoGroup = videoContainer;
        this.typeView = typeView;
        this.listener = listener;
        this.labelView = labelView;
        this.footerView = headerView;
        this.headerView = webViewPlayer;
    }

    /**
     * Declared after the constructors but assigned by both: an ImageView in layout 1 and
     * PlayerControls in layout 0.
     */
    public final Object actionHolder;
    public final ProgressBar progressBar;
    /**
     * Both constructors require a DialogBindingFactory and store it here.
     */
    public final DialogBindingFactory listener;
}

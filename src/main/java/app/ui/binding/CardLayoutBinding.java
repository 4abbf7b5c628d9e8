/*
 * Holds the views of six different card layouts in one class, with one constructor per layout and
 * each constructor fixing layoutType to a value from 0 to 5. Every constructor fills the same
 * fifteen final fields, so most fields are typed as View, ViewGroup or Object to accept whichever
 * widget that layout puts there. The constructors only assign references, so every view must be
 * found before the object is built. Code that reads a loosely typed field has to check layoutType
 * before casting it.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.DialogBindingFactory;

public final class CardLayoutBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final ImageView iconView;
    /**
     * The numbered View fields are typed loosely because each constructor stores a different
     * widget in them; for example, thirdView is an ImageView for layout 4, a ProgressBar for 1, a
     * RecyclerView for 0 and 2, a RelativeLayout for 5 and a Spinner for 3.
     */
    public final View firstView;
    public final View secondView;
    public final LinearLayout contentLayout;
    public final View thirdView;
    public final TextView titleView;
    public final View fourthView;
    public final TextView subtitleView;
    public final View fifthView;
    public final View sixthView;
    /**
     * Typed as Object because it holds a TextView in layouts 1, 2 and 4, an ImageView in 5, an
     * EditText in 3 and a DialogBindingFactory in 0, so callers must cast it according to
     * layoutType.
     */
    public final Object holder;
    public final LinearLayout rootLayout;
    public final View seventhView;

    /**
     * Layout 4 has two CardViews: the first becomes groupView and the second secondView, while
     * rootLayout is the first of the two LinearLayout arguments.
     */
    public CardLayoutBinding(CardView cardView, TextView textView, CardView cardView2, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView4, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7) {
        this.layoutType = 4;
        this.groupView = cardView;
        this.titleView = textView;
        this.secondView = cardView2;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.firstView = imageView2;
        this.thirdView = imageView3;
        this.sixthView = textView3;
        this.fourthView = textView4;
        this.rootLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.fifthView = textView5;
        this.holder = textView6;
        this.seventhView = textView7;
    }

    /**
     * Assigned by every constructor: a CardView for layout 4 and a LinearLayout for the others.
     */
    public final ViewGroup groupView;

    /**
     * Every branch returns rootLayout, so the result does not depend on layoutType; for layout 3
     * this is the first LinearLayout argument, while that layout's ScrollView is kept in
     * firstView.
     */
    public final LinearLayout getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Layout 1: the first LinearLayout is the root, and thirdView receives a ProgressBar.
     */
    public CardLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, TextView textView3, ImageView imageView, LinearLayout linearLayout4, TextView textView4, ProgressBar progressBar, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.layoutType = 1;
        this.rootLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.titleView = textView;
        this.groupView = linearLayout3;
        this.subtitleView = textView2;
        this.sixthView = textView3;
        this.iconView = imageView;
        this.firstView = linearLayout4;
        this.secondView = textView4;
        this.thirdView = progressBar;
        this.fourthView = textView5;
        this.fifthView = textView6;
        this.holder = textView7;
        this.seventhView = textView8;
    }

    /**
     * Layout 2: the two Buttons go to secondView and seventhView, and the RecyclerView to
     * thirdView.
     */
    public CardLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2, Button button, ImageView imageView, ImageView imageView2, TextView textView3, LinearLayout linearLayout2, ImageView imageView3, LinearLayout linearLayout3, TextView textView4, RecyclerView recyclerView, TextView textView5, Button button2) {
        this.layoutType = 2;
        this.rootLayout = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.secondView = button;
        this.iconView = imageView;
        this.firstView = imageView2;
        this.sixthView = textView3;
        this.contentLayout = linearLayout2;
        this.fourthView = imageView3;
        this.groupView = linearLayout3;
        this.fifthView = textView4;
        this.thirdView = recyclerView;
        this.holder = textView5;
        this.seventhView = button2;
    }

    /**
     * Layout 5: the CircularProgressBar goes to fourthView, and titleView and subtitleView take
     * the last two TextView arguments.
     */
    public CardLayoutBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, ImageView imageView2, ImageView imageView3, CircularProgressBar circularProgressBar, RelativeLayout relativeLayout2, ImageView imageView4, TextView textView, TextView textView2, ImageView imageView5) {
        this.layoutType = 5;
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.contentLayout = linearLayout2;
        this.groupView = linearLayout3;
        this.secondView = linearLayout4;
        this.thirdView = relativeLayout;
        this.firstView = imageView2;
        this.sixthView = imageView3;
        this.fourthView = circularProgressBar;
        this.fifthView = relativeLayout2;
        this.holder = imageView4;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.seventhView = imageView5;
    }

    /**
     * Layout 3 is the only one whose first argument is not stored in rootLayout: the ScrollView
     * lands in firstView, and the four EditTexts go to secondView, sixthView, fifthView and
     * holder, in that order.
     */
    public CardLayoutBinding(ScrollView scrollView, TextView textView, TextView textView2, EditText editText, ImageView imageView, Spinner spinner, EditText editText2, CircleImageView circleImageView, EditText editText3, EditText editText4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.layoutType = 3;
        this.firstView = scrollView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.secondView = editText;
        this.iconView = imageView;
        this.thirdView = spinner;
        this.sixthView = editText2;
        this.fourthView = circleImageView;
        this.fifthView = editText3;
        this.holder = editText4;
        this.rootLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.groupView = linearLayout3;
        this.seventhView = linearLayout4;
    }

    /**
     * Layout 0 adds a MaterialSpinner in fifthView, a YouTubePlayerView in seventhView and a
     * DialogBindingFactory in holder.
     */
    public CardLayoutBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, ImageButton imageButton, LinearLayout linearLayout3, TextView textView2, MaterialSpinner materialSpinner, TextView textView3, DialogBindingFactory dialogBindingFactory, YouTubePlayerView youTubePlayerView) {
        this.layoutType = 0;
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.firstView = imageView2;
        this.secondView = frameLayout;
        this.contentLayout = linearLayout2;
        this.thirdView = recyclerView;
        this.titleView = textView;
        this.fourthView = imageButton;
        this.groupView = linearLayout3;
        this.subtitleView = textView2;
        this.fifthView = materialSpinner;
        this.sixthView = textView3;
        this.holder = dialogBindingFactory;
        this.seventhView = youTubePlayerView;
    }
}

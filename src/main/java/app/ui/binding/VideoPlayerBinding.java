/*
 * Holds the views of a course video player page: header widgets such as the avatar, name, back and
 * menu buttons; detail and description holders; a WebHolder; and the ExoPlayer PlayerView with its
 * controls, quality spinner, overlay and time labels. The constructor assigns references to final
 * fields and does no lookup or setup, so views must already be found in the inflated layout.
 * Several arguments share a type, including two ImageHolders, two ImageButtons, three
 * RelativeLayouts and five TextViews, so only the argument order decides which field receives
 * which view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.DialogBindingFactory;

public final class VideoPlayerBinding {
    public final ImageHolder titleHolder;
    public final CardContainer cardHolder;
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final RelativeLayout topBar;
    public final LinearLayout infoLayout;
    public final ImageView logoView;
    public final TextView subtitleView;
    public final ImageView arrowView;
    public final ImageHolder descriptionHolder;
    public final LinearLayout detailsLayout;
    public final WebHolder webHolder;
    public final TextView priceView;
    public final RelativeLayout playerLayout;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView fullscreenIcon;
    public final Button actionButton;
    public final PlayerView playerView;
    public final RelativeLayout overlayLayout;
    public final TextView timeView;
    public final TextView durationView;
    public final Button retryButton;

    /**
     * Of the three RelativeLayouts, the first becomes topBar, the second playerLayout and the
     * third overlayLayout; of the two Buttons, the first is actionButton and the second
     * retryButton.
     */
    public VideoPlayerBinding(LinearLayout linearLayout, ImageHolder imageHolder, CardContainer cardContainer, CircleImageView circleImageView, TextView textView, ImageButton imageButton, ImageButton imageButton2, RelativeLayout relativeLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView2, ImageView imageView2, ImageHolder imageHolder2, LinearLayout linearLayout3, TextAreaHolder nestedScrollView, WebHolder webHolder, TextView textView3, PlayerControls basePlayerControls, RelativeLayout relativeLayout2, QualitySelectionSpinner qualitySelectionSpinner, ImageView imageView3, Button button, PlayerView playerView, RelativeLayout relativeLayout3, TextView textView4, DialogBindingFactory dialogBindingFactory, TextView textView5, Button button2, ScrollHolder nestedScrollHolder) {
        this.titleHolder = imageHolder;
        this.cardHolder = cardContainer;
        this.avatarView = circleImageView;
        this.nameView = textView;
        this.backButton = imageButton;
        this.menuButton = imageButton2;
        this.topBar = relativeLayout;
        this.infoLayout = linearLayout2;
        this.logoView = imageView;
        this.subtitleView = textView2;
        this.arrowView = imageView2;
        this.descriptionHolder = imageHolder2;
        this.detailsLayout = linearLayout3;
        this.textHolder = nestedScrollView;
        this.webHolder = webHolder;
        this.priceView = textView3;
        this.controls = basePlayerControls;
        this.playerLayout = relativeLayout2;
        this.qualitySpinner = qualitySelectionSpinner;
        this.fullscreenIcon = imageView3;
        this.actionButton = button;
        this.playerView = playerView;
        this.overlayLayout = relativeLayout3;
        // timeView takes the fourth TextView argument and durationView the fifth, with the
        // DialogBindingFactory passed between them.
        this.timeView = textView4;
        this.playerListener = dialogBindingFactory;
        this.durationView = textView5;
        this.retryButton = button2;
        this.scrollHolder = nestedScrollHolder;
    }

    /**
     * Declared after the constructor but assigned in it like the fields above.
     */
    public final TextAreaHolder textHolder;
    public final PlayerControls controls;
    public final DialogBindingFactory playerListener;
    public final ScrollHolder scrollHolder;
}

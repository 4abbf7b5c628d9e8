/*
 * Holds the views a video player screen uses: the ExoPlayer PlayerView and its container,
 * PlayerControls, category, quality and speed MaterialSpinners, navigation and action buttons, and
 * text views for the title, duration and time. The single constructor takes thirty-one views and
 * stores each one in a final field without any lookup or setup. Many arguments share a type,
 * including eight Buttons and three MaterialSpinners, so a swapped argument still compiles and the
 * order of the call alone decides which field gets which view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.DialogBindingFactory;

public final class PlayerScreenBinding {
    public final Button cancelButton;
    public final EditText searchInput;
    public final LinearLayout footerLayout;
    public final ToolbarHolder controlsHolder;
    public final CircleImageView avatarView;
    public final TextView titleView;
    public final MaterialSpinner categorySpinner;
    public final Button prevButton;
    public final LinearLayout optionsLayout;
    public final Button shareButton;
    public final TextView durationView;
    public final PlayerControls controls;
    public final LinearLayout progressLayout;
    public final MaterialSpinner qualitySpinner;
    public final Button likeButton;
    public final ImageButton fullscreenButton;

    /**
     * The three MaterialSpinner arguments go, in order, to categorySpinner, qualitySpinner and
     * speedSpinner, and the eight Buttons to cancelButton, prevButton, nextButton, shareButton,
     * likeButton, saveButton, retryButton and closeButton.
     */
    public PlayerScreenBinding(LinearLayout linearLayout, Button button, RelativeLayout relativeLayout, EditText editText, LinearLayout linearLayout2, ToolbarHolder toolbarHolder, CircleImageView circleImageView, TextView textView, MaterialSpinner materialSpinner, Button button2, Button button3, LinearLayout linearLayout3, Button button4, TextView textView2, PlayerControls playerControls, LinearLayout linearLayout4, MaterialSpinner materialSpinner2, Button button5, Button button6, ImageButton imageButton, RelativeLayout relativeLayout2, MaterialSpinner materialSpinner3, TextView textView3, LinearLayout linearLayout5, DialogBindingFactory dialogBindingFactory, RelativeLayout relativeLayout3, PlayerView playerView, Button button7, ImageView imageView, Button button8, ScrollHolder nestedScrollHolder) {
        this.rootLayout = linearLayout;
        this.cancelButton = button;
        this.headerLayout = relativeLayout;
        this.searchInput = editText;
        this.footerLayout = linearLayout2;
        this.controlsHolder = toolbarHolder;
        this.avatarView = circleImageView;
        this.titleView = textView;
        this.categorySpinner = materialSpinner;
        this.prevButton = button2;
        this.nextButton = button3;
        this.optionsLayout = linearLayout3;
        this.shareButton = button4;
        this.durationView = textView2;
        this.controls = playerControls;
        this.progressLayout = linearLayout4;
        this.qualitySpinner = materialSpinner2;
        this.likeButton = button5;
        this.saveButton = button6;
        this.fullscreenButton = imageButton;
        this.playerContainer = relativeLayout2;
        this.speedSpinner = materialSpinner3;
        this.timeView = textView3;
        this.bottomBar = linearLayout5;
        this.playerListener = dialogBindingFactory;
        this.overlayLayout = relativeLayout3;
        this.playerView = playerView;
        this.retryButton = button7;
        this.thumbnailView = imageView;
        this.closeButton = button8;
        this.scrollHolder = nestedScrollHolder;
    }

    /**
     * The fields declared below the constructor are still final and are assigned by it, like those
     * above.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final Button nextButton;
    public final Button saveButton;
    public final RelativeLayout playerContainer;
    public final MaterialSpinner speedSpinner;
    public final TextView timeView;
    public final LinearLayout bottomBar;
    /**
     * Stores the DialogBindingFactory argument as given.
     */
    public final DialogBindingFactory playerListener;
    public final RelativeLayout overlayLayout;
    public final PlayerView playerView;
    public final Button retryButton;
    public final ImageView thumbnailView;
    public final Button closeButton;
    /**
     * Holds the ScrollHolder passed as the last argument.
     */
    public final ScrollHolder scrollHolder;
}

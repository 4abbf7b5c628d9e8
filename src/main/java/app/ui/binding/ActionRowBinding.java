/*
 * Holds direct references to the views of one action row: a root and a header RelativeLayout,
 * content and footer LinearLayouts, two images, and a mix of plain and image buttons. The
 * constructor only stores each argument in its final field and does no lookup, so callers must
 * pass views already found in the inflated hierarchy; layoutType records which layout variant
 * supplied them.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ActionRowBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final LinearLayout footerLayout;
    public final ImageButton closeButton;
    public final RelativeLayout headerLayout;
    public final ImageView badgeView;
    public final Button primaryButton;
    public final RelativeLayout rootLayout;
    public final ImageButton secondaryButton;
    public final Button tertiaryButton;

    /**
     * The argument order differs from the field order: the first argument becomes rootLayout and
     * the sixth headerLayout.
     */
    public ActionRowBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageButton imageButton, RelativeLayout relativeLayout2, ImageView imageView2, Button button, ImageButton imageButton2, Button button2, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = relativeLayout;
        this.contentLayout = linearLayout;
        this.iconView = imageView;
        this.footerLayout = linearLayout2;
        this.closeButton = imageButton;
        this.headerLayout = relativeLayout2;
        this.badgeView = imageView2;
        this.primaryButton = button;
        this.secondaryButton = imageButton2;
        this.tertiaryButton = button2;
    }
}

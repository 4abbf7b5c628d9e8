/*
 * Holds the socials section's views, passed in already found: a fixed set of link icons, the
 * follow text, a container layout and a RecyclerView. The same instance holds both the icon views
 * and the recycler.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The socials part of the home screen: fixed link icons, or the dashboard's links as a list. */
public final class SocialsBinding {
    public final LinearLayout rootView;
    public final ImageView facebookIcon;
    public final TextView followUsText;
    public final ImageView instagramIcon;
    public final ImageView linkedinIcon;
    public final ImageView emailIcon;
    public final LinearLayout socialLayout;
    /**
     * Sits alongside the fixed icons in the same binding rather than replacing them.
     */
    public final RecyclerView socialsRecycler;
    public final ImageView telegramIcon;
    public final ImageView telephoneIcon;
    public final ImageView twitterIcon;
    public final ImageView webIcon;
    public final ImageView whatsappIcon;
    public final ImageView youtubeIcon;

    /**
     * Ten ImageView parameters share a type, so a swapped pair compiles and wires one icon's
     * behaviour to another; keep the argument order matched.
     */
    public SocialsBinding(LinearLayout rootView, ImageView facebookIcon, TextView followUsText, ImageView instagramIcon,
                          ImageView linkedinIcon, ImageView emailIcon, LinearLayout socialLayout, LinearLayout socialsRoot,
                          RecyclerView socialsRecycler, ImageView telegramIcon, ImageView telephoneIcon, ImageView twitterIcon,
                          ImageView webIcon, ImageView whatsappIcon, ImageView youtubeIcon) {
        // Arguments map one to one onto the fields of the same name, stored unchanged.
        this.rootView = rootView;
        this.facebookIcon = facebookIcon;
        this.followUsText = followUsText;
        this.instagramIcon = instagramIcon;
        this.linkedinIcon = linkedinIcon;
        this.emailIcon = emailIcon;
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
        this.telegramIcon = telegramIcon;
        this.telephoneIcon = telephoneIcon;
        this.twitterIcon = twitterIcon;
        this.webIcon = webIcon;
        this.whatsappIcon = whatsappIcon;
        this.youtubeIcon = youtubeIcon;
    }
}

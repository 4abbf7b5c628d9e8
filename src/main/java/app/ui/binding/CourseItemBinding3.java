/*
 * Holds the views of a course card in one shape for two layouts. Each public constructor matches
 * one layout and forwards to the private constructor, which stores every view as given. The full
 * card uses its CardView as both root and cardView, its live tag layout as both frame and
 * linearLiveTag, and null for discountPercentage and mrp. The compact card uses its LinearLayout
 * as both root and cardView, and its frame as both frame and linearLiveTag. Code reading these
 * fields must allow for the two nulls on full cards, and must not assume that frame and
 * linearLiveTag are different views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A course card: the full home card (element_all_course_exampur) or the compact one (element_course_exampur). */
public final class CourseItemBinding3 {
    public final View root;
    /**
     * Both constructors pass the same view as root, so cardView and root are one object; View is
     * the common type that lets a CardView or a LinearLayout fit.
     */
    public final View cardView;
    public final TextView courseButton;
    public final CardView courseCardview;
    public final TextView viewDemo;
    public final TextView coursePrice;
    /**
     * Null when the card was built by the full card constructor.
     */
    public final TextView discountPercentage;
    public final TextView emiButton;
    public final ImageView examLogo;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    /**
     * On the full card this is the live tag layout, on the compact card the share frame; either
     * way it is the same object as linearLiveTag.
     */
    public final LinearLayout frame;
    public final TextView free;
    public final LinearLayout linearLiveTag;
    public final ImageView liveCourse;
    public final ImageView liveTag;
    /**
     * Null when the card was built by the full card constructor.
     */
    public final TextView mrp;
    public final TextView courseName;
    /**
     * Typed as View so that the full card's ImageView and the compact card's ImageButton both fit.
     */
    public final View share;
    public final LinearLayout shareLayout;
    public final TextView shareTv;
    public final ImageView thumbnail;
    public final TextView viewDetails;

    /** The full card; its root is the card. */
    public CourseItemBinding3(CardView cardView, TextView courseButton, CardView courseCardview, TextView viewDemo,
                              TextView coursePrice, TextView emiButton, ImageView examLogo, TextView feature1, TextView feature2,
                              TextView feature3, TextView feature4, TextView feature5, TextView free, ImageView image,
                              LinearLayout linearLiveTag, ImageView liveCourse, ImageView liveTag, TextView courseName,
                              ImageView share, ImageButton shareButton, LinearLayout shareLayout, TextView shareTv,
                              ImageView thumbnail, TextView viewDetails) {
        // Arguments follow the private parameter order: the card fills root and cardView, null
        // fills discountPercentage, linearLiveTag fills both frame and linearLiveTag, and null
        // fills mrp.
        this(cardView, cardView, courseButton, courseCardview, viewDemo, coursePrice, null, emiButton, examLogo, feature1,
                feature2, feature3, feature4, feature5, linearLiveTag, free, linearLiveTag, liveCourse, liveTag, null, courseName,
                share, shareLayout, shareTv, thumbnail, viewDetails);
    }

    /** The compact card; its share frame stands where the full card has the live tag. */
    public CourseItemBinding3(LinearLayout root, TextView courseButton, CardView courseCardview, TextView viewDemo,
                              TextView coursePrice, TextView discountPercentage, TextView emiButton, ImageView examLogo,
                              TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5,
                              LinearLayout frame, TextView free, ImageView liveCourse, ImageView liveTag, TextView mrp,
                              TextView courseName, ImageButton share, LinearLayout shareLayout, TextView shareTv,
                              ImageView thumbnail, TextView viewDetails) {
        // root fills both root and cardView, and frame fills both frame and linearLiveTag; every
        // other argument goes into the field of the same name.
        this(root, root, courseButton, courseCardview, viewDemo, coursePrice, discountPercentage, emiButton, examLogo,
                feature1, feature2, feature3, feature4, feature5, frame, free, frame, liveCourse, liveTag, mrp, courseName,
                share, shareLayout, shareTv, thumbnail, viewDetails);
    }

    /**
     * Parameters use the widest type the two layouts share, and nothing is checked, so a null
     * argument becomes a null field.
     */
    private CourseItemBinding3(View root, View cardView, TextView courseButton, CardView courseCardview, TextView viewDemo,
                               TextView coursePrice, TextView discountPercentage, TextView emiButton, ImageView examLogo,
                               TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5,
                               LinearLayout frame, TextView free, LinearLayout linearLiveTag, ImageView liveCourse,
                               ImageView liveTag, TextView mrp, TextView courseName, View share, LinearLayout shareLayout,
                               TextView shareTv, ImageView thumbnail, TextView viewDetails) {
        this.root = root;
        this.cardView = cardView;
        this.courseButton = courseButton;
        this.courseCardview = courseCardview;
        this.viewDemo = viewDemo;
        this.coursePrice = coursePrice;
        this.discountPercentage = discountPercentage;
        this.emiButton = emiButton;
        this.examLogo = examLogo;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.frame = frame;
        this.free = free;
        this.linearLiveTag = linearLiveTag;
        this.liveCourse = liveCourse;
        this.liveTag = liveTag;
        this.mrp = mrp;
        this.courseName = courseName;
        this.share = share;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
        this.thumbnail = thumbnail;
        this.viewDetails = viewDetails;
    }
}

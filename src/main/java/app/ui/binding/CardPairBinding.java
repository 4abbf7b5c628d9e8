/*
 * Keeps references to a pair of CardViews along with one image, one label and one action button,
 * all supplied by the caller and stored unchanged. layoutType tells which layout variant produced
 * them, and the constructor's argument order differs from the field declaration order.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardPairBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final CardView firstCard;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView labelView;
    public final CardView secondCard;

    public CardPairBinding(CardView cardView, CardView cardView2, ImageView imageView, TextView textView, Button button, int layoutType) {
        this.layoutType = layoutType;
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.iconView = imageView;
        this.labelView = textView;
        this.actionButton = button;
    }
}

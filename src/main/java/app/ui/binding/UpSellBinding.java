/*
 * Finds the add-ons sheet's views once. inflate does so on a freshly inflated up_sell_sheet, and
 * bind on a view the caller already has.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

/** The add-ons sheet (up_sell_sheet): the add-ons, the running total, continue and, in the live player, a comment. */
public final class UpSellBinding {
    public final View rootView;
    public final RecyclerView upSellRecycler;
    public final TextView totalPrice;
    public final Button continueButton;
    /**
     * Kept as a View. findViewById gives null when the given layout has no such id, so callers
     * should check it before use.
     */
    public final View upSellCommentInput;

    private UpSellBinding(View rootView) {
        this.rootView = rootView;
        upSellRecycler = rootView.findViewById(R.id.up_sell_recycler);
        totalPrice = rootView.findViewById(R.id.total_price);
        continueButton = rootView.findViewById(R.id.continue_button);
        upSellCommentInput = rootView.findViewById(R.id.up_sell_comment_input);
    }

    public static UpSellBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller sets the root as its sheet's content.
        return bind(inflater.inflate(R.layout.up_sell_sheet, null, false));
    }

    /**
     * Does no inflation: the given view must contain these ids, or the matching fields are null.
     */
    public static UpSellBinding bind(View rootView) {
        return new UpSellBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}

/*
 * Lists a course's offers, each row showing the code, two spaces, then the percentage; for
 * example, code SAVE with discount 10 reads "SAVE  10% off". A tap is handled by a ClickDispatcher
 * given this adapter, the offer and the code 22, and the public listener is reachable through the
 * adapter.
 */
package app.click;

import android.view.View;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

import app.ui.click.ClickDispatcher;
import app.ui.listener.DiscountListener;

/** The offers on a course; a tapped offer goes to the listener. */
public class FeaturedDiscountAdapter extends TextRowAdapter<FeaturedDiscountDataModel> {
    public final DiscountListener listener;

    public FeaturedDiscountAdapter(DiscountListener listener, List<FeaturedDiscountDataModel> discounts) {
        super(discounts);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(FeaturedDiscountDataModel discount) {
        return discount.getCode() + "  " + discount.getDiscount() + "% off";
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, FeaturedDiscountDataModel discount) {
        return new ClickDispatcher(this, discount, 22);
    }
}

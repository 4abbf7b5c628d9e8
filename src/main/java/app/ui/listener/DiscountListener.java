/*
 * Shows a list of featured discounts and receives whichever one gets selected.
 */
package app.ui.listener;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface DiscountListener {
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts);

    void onFeaturedDiscountSelected(FeaturedDiscountDataModel discount);
}

/*
 * Inflates the pricing_plans_sheet layout on its own, without a parent, and finds its
 * plans_recycler list once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

/** The pricing plans sheet (pricing_plans_sheet). */
public final class PricingPlansBinding {
    public final View rootView;
    public final RecyclerView plansRecycler;

    private PricingPlansBinding(View rootView) {
        this.rootView = rootView;
        plansRecycler = rootView.findViewById(R.id.plans_recycler);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied until the root
        // is added to a container.
        return new PricingPlansBinding(inflater.inflate(R.layout.pricing_plans_sheet, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

/** The add-ons sheet (up_sell_sheet): the add-ons, the running total and continue. */
public final class UpSellBinding {
    public final View rootView;
    public final RecyclerView upSellRecycler;
    public final TextView totalPrice;
    public final Button continueButton;

    private UpSellBinding(View rootView) {
        this.rootView = rootView;
        upSellRecycler = rootView.findViewById(R.id.up_sell_recycler);
        totalPrice = rootView.findViewById(R.id.total_price);
        continueButton = rootView.findViewById(R.id.continue_button);
    }

    public static UpSellBinding inflate(LayoutInflater inflater) {
        return new UpSellBinding(inflater.inflate(R.layout.up_sell_sheet, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}

/*
 * Lists combos as title and price on two lines and routes a tapped row through ScreenClickRouter
 * with mode 12.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.ComboModel;

import java.util.List;

/** The course combos with their prices; a tapped one is bought. */
public class ComboAdapter extends TextRowAdapter<ComboModel> {
    public final Activity activity;

    public ComboAdapter(Activity activity, List<ComboModel> combos) {
        super(combos);
        this.activity = activity;
    }

    @Override
    protected CharSequence label(ComboModel combo) {
        // The price is appended as returned, after a rupee sign: a price of 499 shows as "₹ 499"
        // on the line under the title.
        return combo.getTitle() + "\n₹ " + combo.getPrice();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, ComboModel combo) {
        return new ScreenClickRouter(this, combo, 12);
    }
}

/*
 * Shows current-affairs items as rows labelled by title and hands a tapped item straight to
 * listener.openItem. Of the constructor's arguments, only the item list is kept.
 */
package app.click;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.CaModel;

import java.util.ArrayList;

/** Current-affairs titles; a tapped one goes to the listener. */
public class CurrentAffairsAdapter extends TextRowAdapter<CaModel> {
    /**
     * Not assigned by the constructor, so it has to be set before any row is tapped, because
     * onItemClick calls it directly.
     */
    public ItemClickListener listener;

    public interface ItemClickListener {
        void openItem(CaModel item);
    }

    public CurrentAffairsAdapter(FragmentActivity activity, ArrayList items, String section, FragmentActivity host) {
        super(items);
    }

    @Override
    protected CharSequence label(CaModel item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(CaModel item) {
        listener.openItem(item);
    }
}

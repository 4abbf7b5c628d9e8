/*
 * Lists quick links as text rows labelled by title, starting from an empty list. The link field
 * picks the view type, the view type picks the holder class, and the holder class picks the click
 * listener, so all three overrides must keep to the same split.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import com.appx.core.model.QuickLinkDataModel;

import java.util.ArrayList;

import app.ui.binding.TextItemBinding;
import app.util.AppUtils;

/** Quick links; a link opens on the quick links screen, a title without one opens the address it holds. */
public class QuickLinkAdapter extends TextRowAdapter<QuickLinkDataModel> {
    public QuickLinkAdapter() {
        super(new ArrayList<>());
    }

    public static class ItemViewBinding extends RowHolder {
        public final TextItemBinding binding;

        ItemViewBinding(TextView text) {
            super(text);
            this.binding = TextItemBinding.bind(text);
        }
    }

    @Override
    protected CharSequence label(QuickLinkDataModel link) {
        return link.getTitle();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means AppUtils.isNullOrEmpty accepts the link and type 0 means it rejects it; for
        // example, a link of "" gives 1.
        return AppUtils.isNullOrEmpty(items.get(position).getLink()) ? 1 : 0;
    }

    @Override
    protected RowHolder holder(TextView text, int viewType) {
        return viewType == 1 ? new ItemViewBinding(text) : new QuickLinkHolder(text);
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, QuickLinkDataModel link) {
        // ItemViewBinding is only built for view type 1, so linkless rows get a listener made from
        // the title string alone, and linked rows get one made from the holder and the whole
        // model.
        return holder instanceof ItemViewBinding ? new DispatchClickListener(link.getTitle(), holder, 18)
                : new DispatchClickListener(holder, link, 17);
    }
}

package app.click;

import com.appx.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

/** Trending news titles; a null item is the loading row at the end of a page. */
public class TrendingListAdapter extends TextRowAdapter<TrendingNew> {
    public TrendingListAdapter() {
        super(new ArrayList<>());
    }

    public void addItems(List<TrendingNew> news) {
        int start = items.size();
        items.addAll(news);
        notifyItemRangeInserted(start, news.size());
    }

    @Override
    protected CharSequence label(TrendingNew news) {
        return news == null ? "Loading…" : news.getTitle();
    }
}

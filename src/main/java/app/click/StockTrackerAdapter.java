/*
 * Lists stocks as ExpandableHeader rows showing name and price, with the icon showing whether the
 * stock is in bookmarkedList. Only the icon gets a click listener, a ClickActionListener built
 * from this adapter, the row and the stock. BookmarkListener takes the new bookmark state, the
 * stock and an all-mode flag; the adapter holds that flag in bookmarkAllMode.
 */
package app.click;

import com.appx.core.model.StockTrackerDataModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.click.ClickActionListener;
import app.widget.ExpandableHeader;

/** Stocks with their price; a stock's icon bookmarks it or takes the bookmark off. */
public class StockTrackerAdapter extends HeaderRowAdapter<StockTrackerDataModel> {
    public final boolean bookmarkAllMode;
    public final List<StockTrackerDataModel> bookmarkedList;
    public final BookmarkListener listener;

    public interface BookmarkListener {
        void onBookmarkToggled(boolean bookmarked, StockTrackerDataModel stock, boolean allMode);
    }

    public StockTrackerAdapter(List<StockTrackerDataModel> stocks, boolean bookmarkAllMode,
                               List<StockTrackerDataModel> bookmarkedList, BookmarkListener listener) {
        super(stocks);
        this.bookmarkAllMode = bookmarkAllMode;
        this.bookmarkedList = bookmarkedList;
        this.listener = listener;
    }

    @Override
    protected void bind(ExpandableHeader row, StockTrackerDataModel stock) {
        // Name and price are joined by two spaces; for example, "ABC" and 120.5 give "ABC  120.5".
        row.textView.setText(stock.getName() + "  " + stock.getPrice());
        // contains uses the model's equals, so the bookmarked icon shows only when bookmarkedList
        // holds an equal object.
        row.iconView.setImageResource(bookmarkedList.contains(stock) ? R.drawable.ic_bookmarked : R.drawable.ic_un_bookmark);
        row.iconView.setOnClickListener(new ClickActionListener(this, row, stock, 21));
    }
}

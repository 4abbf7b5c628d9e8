/*
 * Generic adapter base whose rows are ExpandableHeader views inflated into the parent; subclasses
 * supply only bind, which gets the row and the item for each position. The list is held by
 * reference in the public items field, so the count always follows its current size, and edits
 * show once the adapter is notified.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.widget.ExpandableHeader;

/** Rows of a text and an icon (ExpandableHeader); bind fills a row and sets its clicks. */
public abstract class HeaderRowAdapter<T> extends RecyclerView.Adapter<HeaderRowAdapter.Holder> {
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public List<T> items;

    protected HeaderRowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract void bind(ExpandableHeader row, T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ExpandableHeader.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder.row, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ExpandableHeader row;

        Holder(ExpandableHeader row) {
            super(row.getView());
            this.row = row;
        }
    }
}

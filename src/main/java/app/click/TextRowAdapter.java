/*
 * Backs a RecyclerView with one padded TextView per item. Subclasses give the label, and either a
 * tap action in onItemClick or a whole listener by overriding click, while holder lets them swap
 * the row holder.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of one text each; a tapped row goes to onItemClick. */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {
    /**
     * The adapter reads and changes this very list: setItems clears and refills it in place, so
     * the list given to the constructor must be mutable.
     */
    public List<T> items;

    protected TextRowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract CharSequence label(T item);

    protected void onItemClick(T item) {
    }

    /** The holder of a row's text, by the row's view type. */
    protected RowHolder holder(TextView text, int viewType) {
        return new RowHolder(text);
    }

    /** What a tap on a row does. */
    protected View.OnClickListener click(RowHolder holder, T item) {
        return v -> onItemClick(item);
    }

    public void setItems(List<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(32, 24, 32, 24);
        return holder(text, viewType);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        holder.text.setText(label(item));
        // Set on every bind, so a recycled row never keeps the listener, and with it the item, of
        // the row it showed before.
        holder.text.setOnClickListener(click(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}

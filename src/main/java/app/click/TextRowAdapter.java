package app.click;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of one text each; a tapped row goes to onItemClick. */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {
    public List<T> items;

    protected TextRowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract CharSequence label(T item);

    protected void onItemClick(T item) {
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
        return new RowHolder(text);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        holder.text.setText(label(item));
        holder.text.setOnClickListener(v -> onItemClick(item));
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

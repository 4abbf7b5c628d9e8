package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.TextItemBinding;

/** A list of texts; a tapped row stays disabled for a second so one tap acts once. */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextHolder> {
    private final List<String> items;
    public TextListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        TextView text = (TextView) holder.binding.textView;
        text.setText(items.get(position));
        text.setOnClickListener(v -> {
            v.setEnabled(false);
            v.postDelayed(new d_2(holder, 29), 1000);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;

        public TextHolder(TextItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}

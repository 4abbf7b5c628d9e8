package app.click;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.d_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of buttons; a tapped button stays disabled for a second so one tap acts once. */
public class ButtonListAdapter extends RecyclerView.Adapter<ButtonListAdapter.ButtonHolder> {
    private final List<String> items;

    public ButtonListAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ButtonHolder(new Button(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ButtonHolder holder, int position) {
        holder.button.setText(items.get(position));
        holder.button.setOnClickListener(v -> {
            v.setEnabled(false);
            v.postDelayed(new d_2(holder, 28), 1000);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ButtonHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public ButtonHolder(Button button) {
            super(button);
            this.button = button;
        }
    }
}

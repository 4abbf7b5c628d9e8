package app.click;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

/** A list of texts: androidx.activity.ScreenRunnable (its default mode) enables a row's text again. No screen lists one. */
public class TextListAdapter {
    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;

        public TextHolder(TextItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}

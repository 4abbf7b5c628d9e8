package app.click;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/** A list of buttons: androidx.activity.ScreenRunnable (mode 28) enables a row's button again. No screen lists one. */
public class ButtonListAdapter {
    public static class ButtonHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public ButtonHolder(Button button) {
            super(button);
            this.button = button;
        }
    }
}

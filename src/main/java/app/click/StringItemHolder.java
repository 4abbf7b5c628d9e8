/*
 * Holds only a settable Listener, which is told an item string and whether it is selected.
 */
package app.click;

public class StringItemHolder {
    public Listener listener;

    public interface Listener {
        void onItemSelected(boolean selected, String item);
    }
}

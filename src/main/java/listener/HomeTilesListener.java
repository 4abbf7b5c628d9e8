/*
 * Five callbacks; one returns a boolean, the other four take no arguments.
 */
package listener;

public interface HomeTilesListener {
    boolean isScreenshotAllowed();

    void openNavigationDrawer();

    void onRefreshRequested();

    void onRetryRequested();

    void reloadData();
}

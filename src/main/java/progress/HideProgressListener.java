package progress;

/** Told when a screen's loading is over. */
public interface HideProgressListener {
    void hideProgress();
}

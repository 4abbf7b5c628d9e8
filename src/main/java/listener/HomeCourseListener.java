/*
 * Single callback with no arguments, signalled through onSliderLoaded.
 */
package listener;

public interface HomeCourseListener {
    void onSliderLoaded();
}

/*
 * Three callbacks: a banner string, then argument-free signals for socials and links.
 */
package listener;

public interface HomeSliderListener {
    void onBannerLoaded(String banner);

    void onSocialsLoaded();

    void onLinksLoaded();
}

// Stand-in for emoji2's font loader (emoji2 is not on the class path).
package androidx.emoji2.text;

public final class FontRequestEmojiCompatConfig {
    /** The loader of the emoji font's metadata: there is no emoji font to load here. */
    public static final class FontRequestMetadataLoader {
        public void loadInternal() {
        }
    }
}

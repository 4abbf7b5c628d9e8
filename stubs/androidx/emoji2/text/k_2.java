// Stand-in for emoji2's font loader (emoji2 is not on the class path), under the names the app calls.
package androidx.emoji2.text;

public final class k_2 {
    /** The loader of the emoji font's metadata: there is no emoji font to load here. */
    public static final class b_2 {
        public void c() {
        }
    }
}

// Stand-in for the profile installer's diagnostics relay (not on the class path): it holds the callback.
package androidx.profileinstaller;

public class a_2 {
    public b_2.c_2 c;
}

// Stand-in for the profile installer's result callback (not on the class path), under the names the app calls.
package androidx.profileinstaller;

public class b_2 {
    public interface c_2 {
        void a(int code, Object data);
    }
}

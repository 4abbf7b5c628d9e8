// Stand-in for the profile installer's result callback (not on the class path).
package androidx.profileinstaller;

public class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }
}

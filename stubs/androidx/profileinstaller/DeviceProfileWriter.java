// Stand-in for the profile installer's diagnostics relay (not on the class path): it holds the callback.
package androidx.profileinstaller;

public class DeviceProfileWriter {
    public ProfileInstaller.DiagnosticsCallback diagnostics;
}

// Stand-in for Room's multi-instance invalidation service (Room is not on the class path).
package session;

import android.os.RemoteException;

public interface RemoteSessionService {
    int registerCallback(Object callback, String name) throws RemoteException;
}

// Stand-in for Play services' object wrapper (not served): a binder handed across processes,
// wrapped.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    IBinder asBinder();

    abstract class Stub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}

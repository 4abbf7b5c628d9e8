// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById, which R8 merged into this
// class of the Paytm SDK (not served), under the name the app's binding code calls.
package com.paytm.pgsdk;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    /** Looks in rootView's children only, not at rootView itself. */
    public static View k(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

// Stand-in for Firebase's registrar processor (Firebase is not served), under the name the app calls.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List a(ComponentRegistrar registrar);
}

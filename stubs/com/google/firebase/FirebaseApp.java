// Stand-in for Firebase's app (Firebase is not served).
package com.google.firebase;

public interface FirebaseApp {
    String getPersistenceKey();
}

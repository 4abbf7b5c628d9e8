// Stand-in for Firebase's app (Firebase is not served): g() is its persistence key.
package com.google.firebase;

public interface FirebaseApp {
    String g();
}

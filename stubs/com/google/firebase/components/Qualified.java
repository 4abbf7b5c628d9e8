// Stand-in for Firebase's qualified component type (Firebase is not served).
package com.google.firebase.components;

public final class Qualified<T> {
}

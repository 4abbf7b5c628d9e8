// Stand-in for Firebase's component factory (Firebase is not served): builds a component from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}

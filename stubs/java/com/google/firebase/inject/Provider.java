package com.google.firebase.inject;

/**
 * Stand-in for Firebase components' provider (com.google.firebase:firebase-components, not served
 * to this build).
 */
public interface Provider<T> {
    T get();
}

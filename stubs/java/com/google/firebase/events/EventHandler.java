package com.google.firebase.events;

/**
 * Stand-in for Firebase's event handler (com.google.firebase:firebase-components, not served to
 * this build).
 */
public interface EventHandler<T> {
    void handle(Event<T> event);
}

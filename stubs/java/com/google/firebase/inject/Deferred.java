package com.google.firebase.inject;

/**
 * Stand-in for Firebase components' deferred provider (com.google.firebase:firebase-components, not
 * served to this build): only the handler type the vendored code calls.
 */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}

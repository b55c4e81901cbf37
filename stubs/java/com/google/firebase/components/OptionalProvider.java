package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase components' optional provider (com.google.firebase:firebase-components,
 * not served to this build; package-private there). It holds only the state that the vendored
 * set() step (MainThreadTask 10) reads and writes.
 */
public final class OptionalProvider<T> implements Provider<T>, Deferred<T> {
    public static final Provider<Object> EMPTY_PROVIDER = () -> null;
    private static final DeferredHandler<Object> NOOP_HANDLER = p -> { };

    public DeferredHandler handler = NOOP_HANDLER;
    public volatile Provider delegate = EMPTY_PROVIDER;

    @Override
    public T get() {
        return (T) delegate.get();
    }
}

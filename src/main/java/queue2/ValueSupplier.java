package queue2;

import supply.ValueSource;

/**
 * The annotation keeps get as the single abstract method, so lambdas stay usable.
 */
@FunctionalInterface
public interface ValueSupplier<T> extends ValueSource<T> {
    @Override
    T get();
}

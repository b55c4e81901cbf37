/*
 * Narrows RxJava's Supplier so get declares no checked exception and fits a lambda.
 */
package queue2;

import io.reactivex.rxjava3.functions.Supplier;

@FunctionalInterface
public interface ValueSupplier<T> extends Supplier<T> {
    @Override
    T get();
}

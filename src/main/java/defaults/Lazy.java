package defaults;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first use and kept (kotlin's synchronized lazy), as the
 * verification module's screens and events use it.
 */
public final class Lazy<T> implements kotlin.Lazy<T> {
    private Function0<? extends T> initializer;
    private Object value = UNSET;
    private static final Object UNSET = new Object();

    public Lazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != UNSET;
    }
}

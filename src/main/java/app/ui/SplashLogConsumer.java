package app.ui;

/**
 * Accepts any value, including null, and discards it without side effects.
 */
public final class SplashLogConsumer implements androidx.core.util.Consumer<Object> {
    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored.
    }
}

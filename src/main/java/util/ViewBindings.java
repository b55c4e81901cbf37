package util;

/**
 * Null check under a merged helper's name (Sentry's Objects.requireNonNull): returns the argument,
 * or throws IllegalArgumentException with the message when it is null.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T> T requireNotNull(T object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }
}

package util;

/**
 * Helpers merged under one minified name: kotlin.ranges.RangesKt's until (the verification module)
 * and a null check (Sentry's Objects.requireNonNull).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** RangesKt.until: the ints from start up to end, end excluded. */
    public static Iterable<Integer> until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** Returns the argument, or throws IllegalArgumentException with the message when it is null. */
    public static <T> T requireNotNull(T object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }

    /** The module's event tracking (tracking.ViewBindings.track). */
    public static void trackEvent(app.events.Event event) {
        tracking.ViewBindings.track(event);
    }
}

package util;

/**
 * Helpers merged under one minified name: kotlin.ranges.RangesKt's until (the verification module)
 * and a null check (Sentry's Objects.requireNonNull), and kotlinx.coroutines' launch with its
 * defaults (the phone step's view model).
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

    /** BuildersKt.launch$default: mask bit 1 means the default context, bit 2 the default start. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block, int mask) {
        return ag.d_2.y0(scope, context, start, block, mask);
    }
}

/*
 * Handles events whose f() code is 3, 4 or 5 by passing the event's b value to sink.d and
 * reporting them handled; any other event, and every error, is reported unhandled.
 */
package app.session;

import ie.a_2;
import nb.k_2;

public final class ErrorRetryPolicy implements EventHandler {
    public final k_2<String> sink;

    public ErrorRetryPolicy(k_2<String> sink) {
        this.sink = sink;
    }

    @Override
    public final boolean handleEvent(a_2 event) {
        if (event.f() != 3 &&
                event.f() != 4 &&
                event.f() != 5) {
            return false;
        }
        sink.d(event.b);
        return true;
    }

    @Override
    public final boolean onError(Exception cause) {
        return false;
    }
}

package analytics;

import app.events.Event;

/** The module's event tracking (tracking.ViewBindings.track) under this name. */
public final class Analytics {
    private Analytics() {
    }

    public static void track(Event event) {
        tracking.ViewBindings.track(event);
    }
}

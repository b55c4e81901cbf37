package app.analytics;

import app.events.Event;

/** Something designed to receive events and react to them in some way. */
public interface EventSink {

    /**
     * Receives one event. How it reacts is up to the implementation.
     */
    void track(Event event);
}

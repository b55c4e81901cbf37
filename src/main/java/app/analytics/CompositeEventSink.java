/*
 * Sends each event to every sink in the list, in list order. If one sink throws, the sinks after
 * it do not receive that event.
 */
package app.analytics;

import app.events.Event;

import java.util.List;

public final class CompositeEventSink implements EventSink {
  public static CompositeEventSink instance;
  public static final Companion Companion = new Companion();

  public final List<EventSink> handlers;

  @SuppressWarnings("unchecked")
  public CompositeEventSink(List<? extends EventSink> handlers) {
    // The list is kept by reference, so later changes to the caller's list change who receives
    // events.
    this.handlers = (List<EventSink>) handlers;
  }

  @Override public final void track(Event event) {
    for (EventSink handler : handlers) {
      handler.track(event);
    }
  }

  public static final class Companion {
  }
}

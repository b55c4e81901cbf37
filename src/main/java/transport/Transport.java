package transport;

import event.Event;

/** Datatransport's Transport: sends events of one payload type to a backend. */
public interface Transport<T> {
  void send(Event<T> event);
}

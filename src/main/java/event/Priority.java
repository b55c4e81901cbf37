package event;

/** Datatransport's delivery priority of an Event. */
public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}

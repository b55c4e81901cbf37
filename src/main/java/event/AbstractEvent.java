package event;

/**
 * Datatransport's Event: a payload sent with a priority and an optional product code; equality
 * goes through these getters.
 */
public abstract class AbstractEvent<T> {
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}

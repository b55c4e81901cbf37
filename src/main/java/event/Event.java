/*
 * Immutable event carrying a non-null payload and a priority, whose code is always null. equals
 * compares against any AbstractEvent through its getters, so an instance can equal another
 * AbstractEvent subclass that reports the same code, payload and priority.
 */
package event;

public final class Event<T> extends AbstractEvent<T> {
  public final Integer code = null;

  public final T payload;

  public final Priority priority;

  public Event(Object payload, Priority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    // The cast to T is unchecked, so a payload of the wrong type only fails later, where a caller
    // uses it as T.
    this.payload = (T) payload;
    this.priority = priority;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof AbstractEvent) {
      AbstractEvent<?> that = (AbstractEvent<?>) o;
      // A null code matches only another null code; otherwise Integer.equals compares the values.
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && (this.payload.equals(that.getPayload()))
          && (this.priority.equals(that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and the total multiplied by 1000003 before the next one, so the same
    // values in a different field order give a different hash.
    int h = 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code
        + ", payload=" + payload
        + ", priority=" + priority
        + "}";
  }
}

/*
 * Value object for a request, made of an Iterable of events plus extras bytes, with equality,
 * hashing and text defined over both.
 */
package app.backend.transport;

import java.util.Arrays;

import p9.g_2;

public final class BackendRequest extends BackendRequestBase {

  public final Iterable<g_2> events;
  public final byte[] extras;

  public BackendRequest(Iterable<g_2> events, byte[] extras) {
    this.events = events;
    this.extras = extras;
  }

  // Always fails with a NullPointerException.
  public BackendRequest() {
    throw null;
  }

  @Override
  public Iterable<g_2> getEvents() {
    return events;
  }

  @Override
  public byte[] getExtras() {
    return extras;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BackendRequestBase can compare equal. Extras are compared by content, read directly when
    // the other side is a BackendRequest and through getExtras otherwise. A null events field
    // throws here.
    if (o instanceof BackendRequestBase) {
      BackendRequestBase that = (BackendRequestBase) o;
      return events.equals(that.getEvents())
          && Arrays.equals(extras, that instanceof BackendRequest ?
          ((BackendRequest) that).extras : that.getExtras());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-xor hash with 1000003: start at 1, then for each field multiply and xor in its
    // hash; null extras add Arrays.hashCode(null), which is 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= events.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(extras);
    return h$;
  }

  @Override
  public String toString() {
    return "BackendRequest{"
        + "events=" + events
        + ", extras=" + Arrays.toString(extras)
        + "}";
  }
}

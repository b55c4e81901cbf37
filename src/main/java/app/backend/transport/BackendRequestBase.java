/*
 * Abstract request view: the events and extras getters that BackendRequest.equals relies on.
 */
package app.backend.transport;

import p9.g_2;

public abstract class BackendRequestBase {

  public abstract Iterable<g_2> getEvents();
  public abstract byte[] getExtras();
}

/*
 * Holds the Context and the wall and uptime clocks in final fields; ServiceFactory builds it for
 * id 0, and BackendFactory reads it.
 */
package app.backend.transport;

import android.content.Context;

import w9.a_2;

public final class CreationDependencies {
  public final Context context;
  public final a_2 wallClock;
  public final a_2 uptimeClock;

  public CreationDependencies(Context context, a_2 wallClock, a_2 uptimeClock) {
    this.context = context;
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
  }
}

/*
 * Abstract inputs for creating a backend: a Context, wall and uptime clocks, and the backend name.
 */
package app.backend.transport;

import android.content.Context;

import w9.a_2;

public abstract class CreationContext {

  public abstract Context getContext();
  public abstract a_2 getWallClock();
  public abstract a_2 getUptimeClock();
  public abstract String getBackendName();
}

/*
 * Holds the arguments for one startForeground call on the service and makes that call when run,
 * choosing the overload by platform level.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import androidx.work.impl.foreground.SystemForegroundService;

/** An implementation of {@link Runnable} to start the foreground service. */
public final class ForegroundStarter implements Runnable {

  public final SystemForegroundService service;
  public final int startId;
  public final Notification notification;
  /**
   * This value only takes effect on Android Q and later.
   */
  public final int foregroundServiceType;

  public ForegroundStarter(SystemForegroundService service, int startId, Notification notification,
      int foregroundServiceType) {
    this.service = service;
    this.startId = startId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  @Override public final void run() {
    // The three-argument overload with a service type exists from API 29 (Q). Below that, the type
    // is dropped and the two-argument form is used.
    if (VERSION.SDK_INT >= VERSION_CODES.Q) {
      service.startForeground(startId, notification, foregroundServiceType);
    } else {
      service.startForeground(startId, notification);
    }
  }
}

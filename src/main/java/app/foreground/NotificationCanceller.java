/*
 * When run, cancels the notification posted under the stored id, using the service's
 * NotificationManager.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * An implementation of {@link Runnable} that cancels a notification.
 */
public final class NotificationCanceller implements Runnable {

  public final SystemForegroundService service;
  /**
   * Must equal the id used when the notification was posted, or nothing is cancelled.
   */
  public final int id;

  public NotificationCanceller(SystemForegroundService service, int id) {
    this.service = service;
    this.id = id;
  }

  @Override public final void run() {
    ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(id);
  }
}

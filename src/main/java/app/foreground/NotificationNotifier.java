/*
 * When run, posts the stored notification under the stored id, using the service's
 * NotificationManager.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/** An implementation of a {@link Runnable} that notifies the specified notification. */
public final class NotificationNotifier implements Runnable {

  public final SystemForegroundService service;
  public final int id;
  public final Notification notification;

  public NotificationNotifier(SystemForegroundService service, int id, Notification notification) {
    this.service = service;
    this.id = id;
    this.notification = notification;
  }

  /**
   * Posting again with an id that is already showing replaces that notification instead of adding
   * a second one. This lets the same id be reused for updates.
   */
  @Override public final void run() {
    ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(id, notification);
  }
}

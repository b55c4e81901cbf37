package app.util;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's notifications still shown in the status bar (pushes the user has not opened yet).
 * register() must run before count().
 */
public final class PendingNotifications {
    private static final PendingNotifications instance = new PendingNotifications();

    public NotificationManager notificationManager;

    private PendingNotifications() {
    }

    public static PendingNotifications getInstance() {
        return instance;
    }

    public void register(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** How many of this app's notifications are shown now. */
    public int count() {
        return this.notificationManager.getActiveNotifications().length;
    }
}
